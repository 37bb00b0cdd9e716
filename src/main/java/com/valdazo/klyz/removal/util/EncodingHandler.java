package com.valdazo.klyz.removal.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps (black on white) made with zxing; null when the text cannot be encoded.
 */
public class EncodingHandler {

    private static final int LOGO_SIZE = 400;

    public static Bitmap createQRCode(String text, int size) {
        return encode(text, size, 2, ErrorCorrectionLevel.M);
    }

    /** As createQRCode with the narrowest quiet zone. */
    public static Bitmap createQRCode1(String text, int size) {
        return encode(text, size, 1, ErrorCorrectionLevel.M);
    }

    /** A code with the logo drawn at its centre (a fifth of its width); high error correction keeps it readable. */
    public static Bitmap createQRCodeWithLogo(String text, Bitmap logo) {
        Bitmap qr = encode(text, LOGO_SIZE, 1, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        int l = LOGO_SIZE / 5;
        int left = (LOGO_SIZE - l) / 2;
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, left, left + l, left + l), null);
        return qr;
    }

    private static Bitmap encode(String text, int size, int margin, ErrorCorrectionLevel level) {
        if (text == null || text.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, margin);
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        } catch (WriterException e) {
            return null;
        }
    }
}
