/*
 * Reports a tapped list item as its view and its position index.
 */
package com.valdazo.klyz.removal.trtc.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos);
}
