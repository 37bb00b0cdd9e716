/*
 * Presents a bottom-sheet DialogFragment holding a ViewPager with exactly one page, a
 * LivingUserGoodsFragment. The record id, anchor id, room name, room number, relay flag and relay
 * user id are kept in fields. initData hands them to that page when the view is created. onStart
 * gives the sheet the full screen width, 522 dp of height, and bottom placement.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.fragment.LivingUserGoodsFragment;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class KLYZLivingUserDialog extends DialogFragment {

    @BindView(R.id.vp_dkuG_viewPager)
    ViewPager vpDkuGViewPager;

    private List<Fragment> fragmentList;
    /**
     * All five strings are passed on unchanged to the goods page in initData.
     */
    private String liveRecordId, livingUserId, liveRoomName, liveRoomNo, relayUserId;

    /**
     * Defaults to false, which is the value the page receives after the no-argument constructor.
     */
    private boolean isRelayEnter = false;

    /**
     * Used when the system recreates the sheet. Its page is restored with its own saved values
     * (the pager finds it by tag), so the fields here are not needed again.
     */
    public KLYZLivingUserDialog() {
    }

    /**
     * @param liveRecordId 直播记录ID
     * @param livingUserId 主播ID
     * @param liveRoomName 直播间名称
     * @param liveRoomNo   直播间号码
     */
    public KLYZLivingUserDialog(String liveRecordId, String livingUserId, String liveRoomName, String liveRoomNo, boolean isRelayEnter, String relayUserId) {
        this.liveRecordId = liveRecordId;
        this.livingUserId = livingUserId;
        this.liveRoomName = liveRoomName;
        this.liveRoomNo = liveRoomNo;

        this.isRelayEnter = isRelayEnter;

        this.isRelayEnter = isRelayEnter;

        this.relayUserId = relayUserId;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so its size and bottom placement are set here.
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
        View view = inflater.inflate(R.layout.dialog_klyz_user_goods, container, false);
        // Binding must precede initData, which sets the adapter on the bound pager.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The fragment is added to the manager under the tag "101".
        show(fragmentManager, "101");
    }

    public void dismissDialog() {
        dismiss();
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        LivingUserGoodsFragment livingUserGoodsFragment = new LivingUserGoodsFragment();
        // The page receives every constructor value in one call, before it is added to the list.
        livingUserGoodsFragment.setRoomId(liveRecordId, livingUserId, liveRoomName, liveRoomNo, isRelayEnter, relayUserId);
        fragmentList.add(livingUserGoodsFragment);
        // Child fragment manager, so the page belongs to this dialog rather than to the hosting
        // activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        vpDkuGViewPager.setAdapter(adapter);
    }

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
            // The one page gets a fixed title.
            return "11";
        }
    }
}
