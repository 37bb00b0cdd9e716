package com.valdazo.klyz.removal.trtc.inner;

import android.view.View;

/**
 * Two click callbacks, each passing the clicked View and its position.
 */
public interface LiveOperationAllInterface {
    //点击下面的操作区域
    void onItemClickOperation(View view, int position);

    //点击互动
    void onItemClickInteractive(View view, int position);
}
