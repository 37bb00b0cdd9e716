package com.belnoto.core.swipe;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment side of the app's fragment stack: tells the fragment when it becomes visible to the user
 * (resumed, not hidden, selected in its pager) and when it stops being so, and handles back presses.
 */
public abstract class AbstractSupportFragment extends Fragment {
    private boolean supportVisible;

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** True when the fragment used the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean dispatchBackPressed() {
        AbstractSupportFragment child = AbstractSupportActivity.topFragment(getChildFragmentManager());
        return (child != null && child.dispatchBackPressed()) || onBackPressedSupport();
    }

    /** Shows the fragment in this one's container, above it; back returns here. */
    public void start(AbstractSupportFragment to) {
        View view = getView();
        int containerId = view != null && view.getParent() instanceof View ? ((View) view.getParent()).getId() : getId();
        requireFragmentManager().beginTransaction()
                .add(containerId, to, to.getClass().getName())
                .hide(this)
                .addToBackStack(to.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void pop() {
        requireFragmentManager().popBackStack();
    }
}
