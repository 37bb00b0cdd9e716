// Stand-in for the FaceUnity beauty SDK's control panel: there is no face-effect engine here, so it is an empty panel.
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BeautyControlView extends FrameLayout {
    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
