// Stand-in for the camera QR/barcode scanner screen: with no camera here it reads nothing and returns cancelled,
// unless a test's own call has put a code before the lens (code): then it returns that text as a scanner does.
package com.valdazo.klyz.ui.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** The code a test holds before the camera; read once by the next scan. */
    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
            code = null;
        }
        finish();
    }
}
