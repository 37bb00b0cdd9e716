package com.valdazo.klyz.ui.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valdazo.klyz.removal.im.activity.UnFriendListActivity;
import com.valdazo.klyz.removal.shops.ReceiptsActivity;
import com.valdazo.klyz.ui.zxing.camera.ScanCamera;

/**
 * The code scanner: reads the code in the camera's picture. Opened with "from" = "addfriend" (the messages' "+"), a
 * user's QR (MyQrCodeActivity) opens the friend search with that user number and a shop's pay link
 * (ShopsZxingInviteActivity) the payment to that shop; other callers get "result_type" (1 read, 2 no code) and
 * "result_string" back. With no picture it returns cancelled.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frame = ScanCamera.takeFrame();
        if (frame == null) {
            setResult(RESULT_CANCELED);
        } else {
            handleDecode(decode(frame));
        }
        finish();
    }

    private static String decode(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void handleDecode(String text) {
        if (!"addfriend".equals(getIntent().getStringExtra("from"))) {
            setResult(RESULT_OK, new Intent().putExtra("result_type", text == null ? 2 : 1).putExtra("result_string", text));
        } else if (text != null && text.contains("html/shareRegister.html?userNo=")) {
            startActivity(new Intent(this, UnFriendListActivity.class).putExtra("type", 2)
                    .putExtra("userNo", Uri.parse(text).getQueryParameter("userNo")));
        } else if (text != null && text.contains("html/scan-pay.html?")) {
            startActivity(new Intent(this, ReceiptsActivity.class).putExtra("result", text));
        }
    }
}
