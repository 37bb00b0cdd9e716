package com.valdazo.klyz.removal.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invite QR codes carry the exact link, also with the logo drawn over the centre. */
@RunWith(RobolectricTestRunner.class)
public class EncodingHandlerTest {

    public static String read(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource src = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText();
    }

    @Test
    public void codesDecodeToTheLink() throws Exception {
        String url = "http://h5.server.example/#/register?inviteCode=A1B2C3";
        assertEquals(url, read(EncodingHandler.createQRCode(url, 300)));
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        assertEquals(url, read(EncodingHandler.createQRCodeWithLogo(url, logo)));
    }
}
