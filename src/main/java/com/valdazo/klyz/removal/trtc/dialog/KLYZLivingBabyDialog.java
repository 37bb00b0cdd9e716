/*
 * Presents a bottom-sheet DialogFragment with two tabs over a ViewPager. Page 0 is
 * LivingBabyFragment and page 1 is LivingPueAwayFragment, and both receive the same room and
 * record ids. Tapping a tab and swiping the pager both go through setShow, which marks one tab
 * selected and moves the pager, keeping the two in step. Constructor values sit in fields until
 * onCreateView builds the pages. Only the first page receives the explain-state callback.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.fragment.LivingBabyFragment;
import com.valdazo.klyz.removal.trtc.shelves.fragment.LivingPueAwayFragment;
import com.valdazo.klyz.removal.trtc.shelves.inner.LivingExplainStateInterface;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class KLYZLivingBabyDialog extends DialogFragment {

    @BindView(R.id.tv_dkaB_livingGoods)
    TextView tvDkaBYcGoods;
    @BindView(R.id.tv_dkaB_liveShelves)
    TextView tvDkaBShopGoods;
    @BindView(R.id.vp_dkaB_viewPager)
    ViewPager vpDkaBViewPager;

    private List<Fragment> fragmentList;
    /**
     * Both values are passed unchanged to each page.
     */
    private String roomId, liveRecordId;

    private LivingExplainStateInterface livingExplainStateInterface;

    /**
     * The arguments are kept only in fields and are read when the view is created in initData.
     */
    public KLYZLivingBabyDialog(String roomId, String liveRecordId, LivingExplainStateInterface livingExplainStateInterface) {
        this.roomId = roomId;
        this.liveRecordId = liveRecordId;
        this.livingExplainStateInterface = livingExplainStateInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so sizing is done here. The
        // sheet is the full screen width, 522 dp converted to pixels in height, and anchored to
        // the bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LKScreenUtil.getScreenWidth();
        lp.height = LKScreenUtil.dp2px(522);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_klyz_goods_living, container, false);
        // Binding must come before initData, because initData uses the bound pager.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @OnClick({R.id.tv_dkaB_livingGoods, R.id.tv_dkaB_liveShelves})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_dkaB_livingGoods:
                setShow(0);
                break;
            case R.id.tv_dkaB_liveShelves:
                setShow(1);
                break;
        }
    }

    /**
     * Positions 0 and 1 flip which tab text view is selected. Any other value leaves both tabs
     * unchanged but still moves the pager.
     */
    private void setShow(int position) {
        switch (position) {
            case 0:
                tvDkaBYcGoods.setSelected(true);
                tvDkaBShopGoods.setSelected(false);
                break;
            case 1:
                tvDkaBYcGoods.setSelected(false);
                tvDkaBShopGoods.setSelected(true);
                break;
        }
        vpDkaBViewPager.setCurrentItem(position);
    }


    public void showDialog(FragmentManager fragmentManager) {
        // The fragment is added to the manager under the tag "100".
        show(fragmentManager, "100");
    }

    public void dismissDialog() {
        dismiss();
    }

    private void initData() {
        // List order fixes page order: index 0 is the goods page and index 1 is the second page.
        // These match positions 0 and 1 in setShow and the two tab ids in onClickView.
        fragmentList = new ArrayList<>();
        LivingBabyFragment livingBabyFragment = new LivingBabyFragment();
        livingBabyFragment.setRoomId(roomId, liveRecordId);
        livingBabyFragment.setLivingExplainStateInterface(livingExplainStateInterface);
        LivingPueAwayFragment livingPueAwayFragment = new LivingPueAwayFragment();
        livingPueAwayFragment.setRoomId(roomId, liveRecordId);
        fragmentList.add(livingBabyFragment);
        fragmentList.add(livingPueAwayFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        vpDkaBViewPager.setAdapter(adapter);
        // Marks the first tab and page as the starting state before the swipe listener is added.
        setShow(0);
        vpDkaBViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reuse setShow, so the tab selection follows the page the user lands on.
                setShow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads fragmentList at call time, so the page count equals the list size, which is 2 after
     * initData.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Every page returns the same title, and the tabs are separate text views that do not
            // use it.
            return "11";
        }
    }
}
