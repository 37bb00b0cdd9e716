/*
 * Base fragment that reports when it becomes visible to the user, so subclasses can load content
 * only when shown. Visibility is reported on two paths: setUserVisibleHint reports changes once
 * rootView is set, and onViewCreated reports the first visible state if no hint change has been
 * handled yet. The flags hasCreateView and isFragmentVisible are shared by both paths and reset in
 * onCreate. Subclasses react by overriding onFragmentVisibleChange.
 */
package com.valdazo.klyz.removal.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoto.core.IFragment;

public abstract class BaseLazyFragment extends IFragment {
    public View view;
    protected Activity              mActivity;
    protected Context               mContext;
    protected Bundle                mArguments;
    protected String                TAG;
    /**
     * Fragment的Activity是否已经创建完成，原Fragment本来就提供isVisble()方法来判断是否可见 此处重新定义一个变量来保存状态
     **/
    private boolean hasCreateView;
    /**
     * Fragment是否已经显示出来
     **/
    private boolean isFragmentVisible;
    public  View    rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initArgs(getArguments());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before rootView is set are dropped; the first state is then
        // picked up in onViewCreated.
        if (rootView == null) {
            return;
        }
        hasCreateView = true;
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // A hide is reported only if the fragment was last reported visible, so repeated false
        // hints produce a single callback.
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mContext = getContext();
        TAG = getClass().getSimpleName();
        initVariable();
    }

    protected void initArgs(Bundle bundle) {
        mArguments = bundle;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that is created already visible: hasCreateView is still false, so the
        // true hint is reported here once.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mActivity != null) {
            mActivity = null;
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    /**
     * 初始化
     */
    private void initVariable() {
        // Resetting both flags in onCreate means a recreated fragment starts out as not yet
        // reported.
        hasCreateView = false;
        isFragmentVisible = false;
    }

    protected void initData() {
    }

    /**
     * Fragment可见性变化回调
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public boolean onBackPressed() {
        return false;
    }
}
