// Stand-in for the camera QR/barcode scanner screen: with no camera here it reads nothing and returns cancelled.
package com.valdazo.klyz.ui.zxing;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
