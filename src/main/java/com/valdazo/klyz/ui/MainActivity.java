/*
 * Hosts the app's five main tabs (home, taohua, video, messages, mine) in one container and
 * switches between them by hiding and showing fragments that stay alive. setViewData builds the
 * tab fragment array, wires the tab bar in init, and registers for EventBus token and login
 * events. A presenter fetches the home selection, and its success callback passes the cached
 * selection type to the home fragment. Back requires two presses within two seconds to finish.
 */
package com.valdazo.klyz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.LoginEvent;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainActivityBinding;
import com.valdazo.klyz.removal.home.VideoFragment;
import com.valdazo.klyz.removal.im.fragment.ImFragment;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.login.interf.SwitchMainHomeFuc;
import com.valdazo.klyz.ui.main.HomeContainerFragment;
import com.valdazo.klyz.ui.main.MineFragment;
import com.valdazo.klyz.ui.main.TaoHuaNewFragment;
import com.valdazo.klyz.ui.main.contract.MainContract;
import com.valdazo.klyz.ui.main.presenter.MainPresenter;
import com.valdazo.klyz.ui.taohua.dialog.MyRecognizerDialog;
import com.valdazo.klyz.utils.MainThreadExecutor;
import com.valdazo.klyz.utils.MyAreaManager;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.v8090.dev.http.bean.TokenBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/home/path")
public class MainActivity extends BaseBindMvpBaseActivity<MainPresenter, MainActivityBinding> implements
        SwitchMainHomeFuc, MainContract.IView {

    /**
     * Indexed by tab position 0..4 and filled in setViewData, so every tab switch depends on
     * setViewData having run first.
     */
    private Fragment[] fragments;
    /**
     * Last tab requested through switchMainTab, kept equal to currentTabIndex once a switch
     * finishes.
     */
    private int index;
    private boolean doubleBackToExitPressedOnce;
    /**
     * Tab whose fragment is showing; it starts at 0 to match init, which adds and shows
     * fragments[0] before the first switch.
     */
    private int currentTabIndex;
    /**
     * Posted by onBackPressedSupport to clear the exit flag once the two-second window has passed.
     */
    private Runnable runnable = () -> this.doubleBackToExitPressedOnce = false;


    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_FF5133)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    HomeContainerFragment homeFragment = null;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        presenter.getHomeHomeSelect(true);

        // After recreation the fragment manager restores the old fragments, so they are removed
        // here before new instances are added to the same container.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment restoredFragment : getSupportFragmentManager().getFragments()) {
                restored.remove(restoredFragment);
            }
            restored.commit();
        }

        homeFragment = HomeContainerFragment.getInstance();
        TaoHuaNewFragment taoHuaFragment = TaoHuaNewFragment.getInstance();
        VideoFragment videoFragment = VideoFragment.getInstance();
        ImFragment contactListFragment = ImFragment.getInstance();
        MineFragment mineFragment = MineFragment.getInstance();
        // Array order must match the tab positions used by switchMainTab and the tab bar
        // listeners.
        fragments = new Fragment[]{homeFragment, taoHuaFragment, videoFragment, contactListFragment, mineFragment};

        // Must follow the array assignment because init adds fragments[0] and switches to tab 2.
        init();

        new GetAndInitOssImpl().getAndInitOss();

        new GetAndInitOssImpl().Putaddress();

        try {
            // The isRegistered check keeps a second call from throwing on a duplicate
            // registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MyAreaManager.getInstance().getAreaAll(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TokenBean tokenBean) {
        // Code 201 clears the cached token and user id, code 200 with a non-empty token stores it
        // only if it differs from the cached one, and every other code is ignored.
        if (tokenBean == null) return;
        String token = tokenBean.getToken();
        int code = tokenBean.getCode();
        if (code == 201) {
            User userBean = UserInfoCache.getUserBean();
            userBean.setToken("");
            userBean.setId("");
            UserInfoCache.saveUserInfo(userBean);
        } else if (!TextUtils.isEmpty(token) && code == 200) {
            if (!token.equals(UserInfoCache.getToken())) {
                UserInfoCache.setToken(token);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(LoginEvent event) {
        // Type 200 requests the home selection with true, type 201 with false, and any other type
        // does nothing.
        if (event.getType() == 200)
        {
            presenter.getHomeHomeSelect(true);
        } else if (event.getType() == 201) {
            presenter.getHomeHomeSelect(false);
        }
    }

    private void init() {
        mBinding.atab.setOnItemSelectListener((i, state) -> {
            Log.e("-----", i + "---" + state);
            // The bar's selection callback only handles positions 0..2, because tabs 3 and 4 go
            // through the tab4 and tab5 click listeners, which check login first.
            if (i >= 3)
                return;
            switchMainTab(i);
        });

        mBinding.tab4.setOnClickListener(v -> {
            // When logged out, the login route opens and the current tab stays as it is.
            if (!UserInfoCache.hasLogin()) {
                RouterUtils.open("/login/path");
                return;
            }
            switchMainTab(3);
        });

        mBinding.tab5.setOnClickListener(v -> {
            if (!UserInfoCache.hasLogin()) {
                RouterUtils.open("/login/path");
                return;
            }
            switchMainTab(4);
        });

        mBinding.tab2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showVoiceDiscernDialog();
                return true;
            }
        });

        // Home is added and shown first, then switchMainTab(2) hides it and shows the video tab,
        // so the app opens on video while the home fragment stays added.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragments[0]).show(fragments[0]).commit();
        switchMainTab(2);
    }

    private void showVoiceDiscernDialog() {
        // The recognized text is passed as the "input" string to the taohua sort search route.
        new MyRecognizerDialog().getDialog(this, input -> ARouter.getInstance().build("/search/taohua/sort").withString("input", input).navigation()).show();
    }

    public void switchMainTab(int index) {
        // A secondIndex of -1 means no sub-page change.
        switchMainTab(index, -1);
    }

    /**
     * @param index       0 首页 1探花 2视频 3消息 4我的
     * @param secondIndex 更改子Fragment内部分
     */
    public void switchMainTab(int index, int secondIndex)
    {
        // Selecting home asks the presenter for the home selection again, with false as the
        // argument.
        if (index == 0) {
            presenter.getHomeHomeSelect(false);
        }
        // The video tab gets a dark bar and line, and every other tab gets a white bar with a
        // light line.
        if (index == 2) {
            mBinding.atab.setNormalBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.main_tab_25272D));
            mBinding.atab.setCheckedBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.main_tab_25272D));
            mBinding.atab.setLineColor(ContextCompat.getColor(getActivityContext(), R.color.main_tab_25272D));

        } else {
            mBinding.atab.setNormalBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF));
            mBinding.atab.setCheckedBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF));
            mBinding.atab.setLineColor(ContextCompat.getColor(getActivityContext(), R.color.color_DDDDDD));

        }
        this.index = index;
        mBinding.atab.tabClick(this.index);

        // Reselecting the current tab skips the transaction, so it is neither hidden nor shown
        // again; an index outside 0..4 throws here when it is used on the array.
        if (this.currentTabIndex != this.index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(this.fragments[this.currentTabIndex]);

            // A fragment is added the first time its tab is shown and only hidden after that, so
            // its state is kept.
            if (!this.fragments[this.index].isAdded()) {
                transaction.add(R.id.fragment_container, this.fragments[this.index]);
            }
            transaction.show(this.fragments[this.index]);
            transaction.commit();
        }
        currentTabIndex = this.index;

        // Only VideoFragment and ImFragment take a sub-page, and for any other tab secondIndex is
        // ignored.
        if (secondIndex != -1) {
            Fragment fragment = this.fragments[currentTabIndex];
            if (fragment instanceof VideoFragment) {
                ((VideoFragment) fragment).switchPage(secondIndex);
            } else if (fragment instanceof ImFragment) {
                ((ImFragment) fragment).switchPage(secondIndex);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Example: a first press sets the flag and posts the reset 2000 ms later, and a second
        // press within that time finishes the activity.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }
        doubleBackToExitPressedOnce = true;

        ToastBaseUtil.showMessage(getString(R.string.press_again_exit) + getString(R.string.app_name));
        MainThreadExecutor.postDelayed(runnable, 2000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras falls back to tab 0 with no sub-page, so it opens home.
        switchMainTab(intent.getIntExtra("switchTab", 0), intent.getIntExtra("switchSecondTab", -1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void switchTab(int index) {
        switchMainTab(index);
    }

    @Override
    public void getHomeHomeSelectSuccess(boolean success) {
        if (homeFragment != null) {
            // The success flag is not used, and the home fragment is switched to the type held in
            // UserInfoCache.
            homeFragment.switchFragment(UserInfoCache.getHomeSelectBean().getType());
        }
    }
}
