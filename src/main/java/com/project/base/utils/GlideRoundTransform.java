/*
 * Rounds the four corners of a bitmap loaded by Glide without scaling it. transform hands the
 * bitmap to roundCrop, which draws it through a clamped shader into a pooled bitmap of the same
 * size, as one rounded rectangle. The radius, in pixels, is fixed at construction from the dp
 * value and the screen density. equals, hashCode and updateDiskCacheKey all derive from that
 * radius and a fixed id string, so instances with equal radii share cache entries and different
 * radii do not.
 */
package com.project.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：将图片四个角裁剪为圆角（默认 4dp）。
 * 只做圆角，不做缩放；需要裁剪时与 CenterCrop 组合使用（MultiTransformation）。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.project.base.utils.GlideRoundTransform";
    /**
     * The key bytes are built once; CHARSET comes from Glide's Key interface, which this
     * transformation implements.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int DEFAULT_RADIUS_DP = 4;

    /** 圆角半径（px） */
    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, DEFAULT_RADIUS_DP);
    }

    /**
     * @param dp 圆角半径（dp）
     */
    public GlideRoundTransform(Context context, int dp) {
        // Without a context the system resources give the density: density 3 and the default 4 dp
        // make a 12 px radius.
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        this.radius = res.getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // getConfig can return null, and then the result falls back to ARGB_8888.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        // The corners outside the rounded rectangle must stay transparent, so alpha is switched on
        // for the reused bitmap.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Detaches the canvas from the result before the result is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius enters the key as its 4 raw float bytes, so a 12 px and an 8 px rounding are
        // cached apart.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
