// Stand-in for the FaceUnity demo's grid layout manager: a plain GridLayoutManager.
package com.faceunity.beautycontrolview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
