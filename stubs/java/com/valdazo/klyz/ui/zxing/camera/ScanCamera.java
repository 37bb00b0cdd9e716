// Stand-in for the scanner's camera (a device): there is none here, so it shows no picture, unless a test's own call
// holds one before the lens (frame); the next scan takes that picture once.
package com.valdazo.klyz.ui.zxing.camera;

import android.graphics.Bitmap;

public final class ScanCamera {
    /** The picture a test holds before the lens. */
    public static Bitmap frame;

    private ScanCamera() {
    }

    /** The picture before the lens, or null when the camera sees none. */
    public static Bitmap takeFrame() {
        Bitmap seen = frame;
        frame = null;
        return seen;
    }
}
