/*
 * Swaps between two home screens, HomeFragment and HomeYunCangNewFragment, inside one container by
 * hiding and showing child fragments. The first choice comes from the cached home selection. Later
 * choices arrive as HomeSwitchEvent posts on the EventBus, which this fragment registers for in
 * setViewData and leaves in onDestroyView. Each child is created and added only on first use, then
 * shown or hidden on later switches so it keeps its state.
 */
package com.valdazo.klyz.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BaseBindingFragment;
import com.belnoto.core.utils.LogUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeContrainerBinding;
import com.valdazo.klyz.ui.home.bean.HomeSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeContainerFragment extends BaseBindingFragment<IncludeContrainerBinding> {
    private HomeFragment mHomeFragment;
    private HomeYunCangNewFragment mHomeYunCangFragment;

    public static HomeContainerFragment getInstance() {
        return new HomeContainerFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_contrainer;
    }

    @Override
    protected void setViewData(final Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        EventBus.getDefault().register(this);
        // true picks HomeYunCangNewFragment and false picks HomeFragment, the same meaning the
        // switch event carries.
        switchFragment(UserInfoCache.getHomeSelectBean().getType());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Builds one transaction: it hides whichever children exist, then adds the chosen child if it
     * was never created or shows it otherwise. For example, false, true, false adds HomeFragment,
     * then adds HomeYunCangNewFragment while hiding HomeFragment, then shows HomeFragment again
     * and hides the other.
     */
    public void switchFragment(boolean type) {
        LogUtil.e("type=========" + type);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideFragments(transaction);
        if (type) {
            if (mHomeYunCangFragment == null) {
                mHomeYunCangFragment = new HomeYunCangNewFragment();
                transaction.add(R.id.container, mHomeYunCangFragment);
            } else {
                transaction.show(mHomeYunCangFragment);
            }
        } else {
            if (mHomeFragment == null) {
                mHomeFragment = new HomeFragment();
                transaction.add(R.id.container, mHomeFragment);
            } else {
                transaction.show(mHomeFragment);
            }
            Bundle args =new Bundle();
            mHomeFragment.setArguments(args);
        }
        transaction.commit();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // After the fragment is recreated, restored children reattach here. Recording them keeps
        // switchFragment from adding a second copy and lets hideFragments reach them.
        if (mHomeFragment == null && childFragment instanceof HomeFragment) {
            mHomeFragment = (HomeFragment) childFragment;
        }
        if (mHomeYunCangFragment == null && childFragment instanceof HomeYunCangNewFragment) {
            mHomeYunCangFragment = (HomeYunCangNewFragment) childFragment;
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null) {// 如果不为空，则隐藏
            transaction.hide(mHomeFragment);
        }
        if (mHomeYunCangFragment != null) {
            transaction.hide(mHomeYunCangFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSwitchEvent(HomeSwitchEvent event) {
        // A null event is ignored, so the current screen stays as it is.
        if (event == null) {
            return;
        }
        // The subscription runs on the main thread, so the transaction is built on the UI thread
        // even when the event was posted from elsewhere.
        switchFragment(event.isYunCangHome());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
