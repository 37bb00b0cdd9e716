/*
 * Shows a four-tab ranking screen: a ViewPager of ItemBangFragment pages, with four radio buttons
 * kept in step with it in both directions. initView builds one page per title from a string array
 * and gives each page a type argument of its index plus 2 and a rankingType of "2". The pager's
 * page listener checks the matching button, and tapping a button moves the pager, which fires that
 * listener in turn. The button texts read titles 0 to 3, so the array needs at least four entries.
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

public class LiveZhuBoBangFragment extends BaseFragment {

    @BindView(R.id.bang_pager)
    ViewPager viewPager;
    @BindView(R.id.yqrph_one)
    RadioButton yqrphOne;
    @BindView(R.id.yqrph_two)
    RadioButton yqrphTwo;
    @BindView(R.id.yqrph_three)
    RadioButton yqrphThree;
    @BindView(R.id.yqrph_four)
    RadioButton yqrphFour;
    private String[] mTitles;
    private TabPageAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_bang;
    }

    @Override
    protected void initView() {
        // The page count follows the length of this array.
        mTitles = AppContext.getContext().getResources().getStringArray(R.array.str_lzz_array_bang_list);
        // Clearing first means a repeated initView rebuilds the pages instead of appending a
        // second set.
        mFragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
            ItemBangFragment fragment = new ItemBangFragment();
            Bundle bundle = new Bundle();
            // For example, page 0 gets type "2" and page 3 gets type "5".
            bundle.putString("type", String.valueOf(i + 2));
            bundle.putString("rankingType", "2");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Fewer than four titles throws ArrayIndexOutOfBoundsException here. A fifth title would
        // get a page but no button.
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

            @Override
            public void onPageSelected(int position) {
                // Exactly one button ends up checked. A page index above 3 matches no case and
                // leaves the buttons as they were.
                switch (position) {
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
    }

    @Override
    protected void initListener() {

    }

    /**
     * setCurrentItem triggers onPageSelected when the page changes, and that listener sets the
     * checked states. Both routes therefore end in the same button state.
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
