/*
 * Builds a three-page ViewPager with a tab strip, and handles the start-live and search header
 * buttons. initView may replace the third tab title with a trimmed stored city, then initTabLayout
 * creates the fragments, adapter and tab strip, so the titles must be set before that call. The
 * inherited handler carries the message codes: 10 rechecks the stored city every five seconds, 100
 * shows the live-or-video chooser, and 101 shows a no-permission toast. The start-live button
 * first checks login, then requests permissions, and only then sends 100.
 */
package com.valdazo.klyz.removal.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.other.activity.SearchActivity;
import com.valdazo.klyz.removal.trtc.dialog.ChooseLiveOrVideoDialog;
import com.valdazo.klyz.removal.trtc.fragment.LiveFragment;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.FireVideoFragment;
import com.valdazo.klyz.removal.video.fragment.AttentionVideoFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

/**
 * The base class supplies getHandler, unbinder and the initView, initListener and onHandleMsg
 * hooks that are overridden here.
 */
public class VideoFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback { // 首页-视频

    public static VideoFragment getInstance() {
        return new VideoFragment();
    }

    // 标题
    private String[] tabs = {"视频", "直播", "关注"};
    /**
     * Created in initTabLayout and returned by MyPagerAdapter.getItem; these stay null until then.
     */
    private FireVideoFragment fireVideoFragment; // 视频
    private LiveFragment liveFragment; // 直播
    private AttentionVideoFragment attentionFragment; // 关注


    @BindView(R.id.iv_start_live)
    ImageView ivStartLive;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index of the page to show. switchPage sets it, swipes update it through initListener, and
     * initTabLayout applies it, so a switchPage call made before the view exists still takes
     * effect.
     */
    private int viewPagerCurrentPos = 0;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_video;
    }

    /**
     * Returns the three pre-built fragment instances instead of creating new ones, and uses tabs
     * for both the page count and the titles.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(final int i) {
            switch (i) {
                case 0:
                    return fireVideoFragment;
                case 1:
                    return liveFragment;
                case 2:
                    return attentionFragment;
                default:
                    // Never reached while getCount stays at three; adding a title to tabs without
                    // a matching case here would give the pager a null fragment.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(final int position) {
            return tabs[position];
        }

    }

    @Override
    protected void initView() {
        try {
            // An empty stored city keeps the fixed title and schedules message 10 in five seconds,
            // so onHandleMsg can look again.
            String cityName = LKPrefUtil.getString("city", "");
            if (TextUtils.isEmpty(cityName)) {
                cityName = "关注";
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHandler().sendEmptyMessage(10);
                    }
                }, 5000L);
            } else {
                // A name longer than three characters is cut to its first character followed by
                // the str_smf_shi_qu string; for example, a five-character name becomes one
                // character plus that suffix.
                if (cityName.length() > 3) {
                    cityName = cityName.substring(0, 1) + AppContext.getContext().getString(R.string.str_smf_shi_qu);
                }
            }
            // When the suffix is present, only the text before its first occurrence is kept; split
            // treats the suffix as a regular expression.
            if (cityName.length() > 2 && cityName.contains(AppContext.getContext().getString(R.string.str_smf_shi_qu))) {
                cityName = cityName.split(AppContext.getContext().getString(R.string.str_smf_shi_qu))[0];
            }
            // This must run before initTabLayout passes tabs to the tab strip; the catch lets
            // initTabLayout still run if any lookup throws.
            tabs[2] = cityName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        initTabLayout();
    }

    private void initTabLayout() {
        // The fragments must exist before the adapter is set, because getItem returns these
        // fields.
        fireVideoFragment = new FireVideoFragment();
        liveFragment = new LiveFragment();
        attentionFragment = new AttentionVideoFragment();
        final MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setViewPager(viewPager, tabs);
        tabLayout.setTabSpaceEqual(false);// 是否为等分显示
        // Restores a page that was chosen through switchPage before the view was built.
        viewPager.setCurrentItem(viewPagerCurrentPos);
        // With three pages, a limit of three keeps every page's fragment alive, so the state
        // adapter does not destroy and restore them.
        viewPager.setOffscreenPageLimit(3); // 左右各缓存3个fragment
    }

    public void switchPage(int position) {
        // Indices past the end clamp to the last page; for example, switchPage(5) with three tabs
        // shows page 2. A value of -1 is ignored, and viewPager may still be null at this point.
        if (tabs != null && position >= tabs.length) position = tabs.length - 1;
        if (position == -1) return;
        if (viewPagerCurrentPos != position) {
            viewPagerCurrentPos = position;
            if (viewPager != null) viewPager.setCurrentItem(viewPagerCurrentPos);
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the stored index in step with swipes, so the equality check in switchPage
                // compares against the page actually shown.
                viewPagerCurrentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Counts the delayed retries of message 10.
     */
    private int locationCount = 0;

    @Override
    protected void onHandleMsg(final Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 10:
                try {
                    String city = LKPrefUtil.getString("city", "");
                    if (TextUtils.isEmpty(city)) {
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The check runs before the increment. With an empty city, the
                                // runnable resends at counts 0 through 9 and stops at 10: ten
                                // retries, five seconds apart, after the first check sent from
                                // initView.
                                if (locationCount < 10) {
                                    getHandler().sendEmptyMessage(10);
                                }
                                locationCount++;
                            }
                        }, 5000L);
                    } else {
                        if (city.length() > 3) {
                            city = city.substring(0, 1) + AppContext.getContext().getString(R.string.str_smf_shi_qu);
                        }
                        if (city.length() > 2 && city.contains(AppContext.getContext().getString(R.string.str_smf_shi_qu))) {
                            city = city.split(AppContext.getContext().getString(R.string.str_smf_shi_qu))[0];
                        }
                        tabs[2] = city;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 100:
                // The chooser is built on first use and then reused; the isShowing check stops a
                // second message 100 from showing it again.
                if (startLiveDialog == null) {
                    startLiveDialog = new ChooseLiveOrVideoDialog(getActivity(), getHandler());
                }
                if (!startLiveDialog.isShowing()) {
                    startLiveDialog.showDialog();
                }
                break;
            case 101:
                ToastUtils.showShort("无权限，暂不能开启直播和拍摄小视频");
                break;
        }

    }

    @OnClick({R.id.iv_start_live, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start_live:
                goStartLive();
                break;
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    private void goStartLive() { // 开启直播
        // An empty user id in the cache means no one is logged in, so the login prompt is shown
        // instead of the permission request.
        if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) { // 未登录
            LoginUtils.showLogin(getActivity());
        } else {
            initPermission();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second unbind throws
        // IllegalStateException from the binding class.
        unbinder.unbind();
    }

    @SuppressLint("WrongConstant")
    private void initPermission() {
        LogUtils.e("initPermission");
        // If all six runtime permissions are already granted, message 100 is sent at once;
        // otherwise the four permission groups are requested.
        if (!PermissionUtils.isGranted("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionUtils.permission("CAMERA", "MICROPHONE", "LOCATION", "STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> list) {
                            LogUtils.e("initPermission.onGranted", list);
                            // Message 100 is sent half a second later, and only if at least one
                            // permission was granted and the handler still exists.
                            if (list.size() > 0 && getHandler() != null)
                                getHandler().sendEmptyMessageDelayed(100, 500L);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> list, @NonNull List<String> list1) {
                            LogUtils.e("initPermission.onDenied", list, list1);
                            // Removes every pending message and runnable on the handler, including
                            // any queued message 10 city retry, before choosing how to respond to
                            // the denial.
                            getHandler().removeCallbacksAndMessages(null);
                            // 永久拒绝时先显示去设置窗口
                            if (!list.isEmpty()) {
                                showOpenAppSettingDialog();
                            } else if (list1.size() > 0) {
                                getHandler().sendEmptyMessageDelayed(101, 200L);
                            }
                        }
                    })
                    .request();
        } else {
            getHandler().sendEmptyMessage(100);
        }
    }

    private ChooseLiveOrVideoDialog startLiveDialog;

    private AlertDialog appSettingDialog;

    private void showOpenAppSettingDialog() {
        // Built once and reused; setCancelable(false) means it can be closed only with its two
        // buttons.
        if (appSettingDialog == null)
            appSettingDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("请先去设置允许使用相机、允许获取手机信息、允许录音、读写手机存储的权限？")
                    .setCancelable(false)
                    .setPositiveButton("去打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Opens this app's system settings page, where the user can grant the
                            // permissions by hand.
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    })
                    .setNegativeButton("不打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            appSettingDialog.cancel();
                        }
                    })
                    .create();
        appSettingDialog.show();
    }

}
