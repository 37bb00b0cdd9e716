/*
 * Shows a pager of ItemBangFragment pages driven by four radio buttons, with titles taken from a
 * string array resource. initView builds one page per title, labels the buttons with the first
 * four titles and keeps each button's checked state in step with the pager. onClick moves the
 * pager when a button is tapped. Button order and page index are tied: button one is page 0,
 * through to button four at page 3.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;

import java.util.ArrayList;

public class LiveJinZhuBangFragment extends BaseFragment {


    /**
     * The four buttons mirror the first four pages; any further page has no button.
     */
    @BindView(R.id.yqrph_one)
    RadioButton yqrphOne;
    @BindView(R.id.yqrph_two)
    RadioButton yqrphTwo;
    @BindView(R.id.yqrph_three)
    RadioButton yqrphThree;
    @BindView(R.id.yqrph_four)
    RadioButton yqrphFour;
    @BindView(R.id.bang_pager)
    ViewPager viewPager;
    private String[] mTitles;
    private TabPageAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_bang;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The array needs at least four entries, or the setText calls below throw
        // ArrayIndexOutOfBoundsException.
        mTitles = AppContext.getContext().getResources().getStringArray(R.array.str_lzz_array_bang_list);
        // Cleared so that a repeated initView does not append a second set of pages.
        mFragments.clear();
        // Each page's type is its index plus two, as a string: page 0 gets "2" and page 3 gets
        // "5". rankingType is "1" for every page.
        for (int i = 0; i < mTitles.length; i++) {
            ItemBangFragment fragment=new ItemBangFragment();
            Bundle b=new Bundle();
            b.putString("type",String.valueOf(i+2));
            b.putString("rankingType","1");
            fragment.setArguments(b);
            mFragments.add(fragment);
        }
        yqrphOne.setText(mTitles[0]);
        yqrphTwo.setText(mTitles[1]);
        yqrphThree.setText(mTitles[2]);
        yqrphFour.setText(mTitles[3]);
        adapter = new TabPageAdapter(getChildFragmentManager());
        adapter.setTitles(mTitles);
        adapter.setFragments(mFragments);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Pages 0 to 3 leave exactly one button checked; any other position leaves the buttons
            // unchanged.
            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        yqrphOne.setChecked(true);
                        yqrphTwo.setChecked(false);
                        yqrphThree.setChecked(false);
                        yqrphFour.setChecked(false);
                        break;
                    case 1:
                        yqrphOne.setChecked(false);
                        yqrphTwo.setChecked(true);
                        yqrphThree.setChecked(false);
                        yqrphFour.setChecked(false);
                        break;
                    case 2:
                        yqrphOne.setChecked(false);
                        yqrphTwo.setChecked(false);
                        yqrphThree.setChecked(true);
                        yqrphFour.setChecked(false);
                        break;
                    case 3:
                        yqrphOne.setChecked(false);
                        yqrphTwo.setChecked(false);
                        yqrphThree.setChecked(false);
                        yqrphFour.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checked directly because the pager is already at page 0 after setAdapter, so
        // setCurrentItem(0) does not fire onPageSelected.
        yqrphOne.setChecked(true);
        viewPager.setCurrentItem(0);
    }

    /**
     * ButterKnife binds this to the four buttons. When the page actually changes, onPageSelected
     * then updates the checked states.
     */
    @OnClick({R.id.yqrph_one, R.id.yqrph_two, R.id.yqrph_three, R.id.yqrph_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yqrph_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.yqrph_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.yqrph_three:
                viewPager.setCurrentItem(2);
                break;
            case R.id.yqrph_four:
                viewPager.setCurrentItem(3);
                break;
        }
    }
}
