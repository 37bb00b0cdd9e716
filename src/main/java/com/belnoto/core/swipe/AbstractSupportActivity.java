package com.belnoto.core.swipe;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Activity side of the app's fragment stack: back presses go to the visible top fragment first
 * (its onBackPressedSupport), then to the activity's onBackPressedSupport.
 */
public abstract class AbstractSupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, AbstractSupportFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        AbstractSupportFragment top = topFragment(getSupportFragmentManager());
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops the fragment stack, else leaves the screen. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    static AbstractSupportFragment topFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof AbstractSupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                return (AbstractSupportFragment) f;
            }
        }
        return null;
    }
}
