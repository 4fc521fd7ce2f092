// Stand-in for zxinglibrary's CodeCreator: zxing core encodes the QR code; a logo is drawn centred.
package com.yzq.zxinglibrary.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class CodeCreator {
    private CodeCreator() {
    }

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            // No hints are passed, so zxing's defaults (ISO-8859-1, four-module margin) apply,
            // where the library sets UTF-8 and high error correction.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
            if (logo != null) {
                new Canvas(bmp).drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
            }
            return bmp;
        } catch (WriterException e) {
            return null;
        }
    }
}
