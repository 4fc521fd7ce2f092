package com.project.base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.project.base.R;

import app.ui.dialog.LoadingDialog;

import e.e.a.e_2;
import e.e.a.l.h_2;
import e.e.a.l.m.k_2;
import e.e.a.o.g.j_2;
import e.e.a.o.h.d_2;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * @description Glide工具类
 */
public class GlideUtils {
    /**
     * Used as both placeholder and error drawable by most loaders below; changing it changes every
     * default look at once.
     */
    public static final int placeholderColor = R.color.color_f5;// 占位图Color,没有时使用
    public static final int defaultColor = placeholderColor;
    public com.bumptech.glide.request.RequestOptions requestOptions;

    /**
     * Options built once here are shared by every call that passes requestOptions, so mutating
     * this field later affects all of them.
     */
    public GlideUtils() {
        requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.e(placeholderColor) // 占位图资源
                .b(placeholderColor) // 错误图片资源
                .a(e_2.HIGH) // 优先级
                .f()
                .a(DiskCacheStrategy.a_4); // 设置缓存策略
    }

    /**
     * Holder class gives lazy, thread-safe creation of the single instance through class
     * initialization, without locking.
     */
    public static class GlideLoadUtilsHolder {
        public static final GlideUtils instance = new GlideUtils();

        public static GlideUtils getInstance() {
            return instance;
        }
    }

    /**
     * 获取GlideLoadUtils实例
     */
    public static GlideUtils getInstance() {
        // Several static helpers reach instance methods through this, so all of them share the one
        // requestOptions object.
        return GlideLoadUtilsHolder.getInstance();
    }

    /**
     * 加载普通图片 检测gif加载
     *
     * @param glideImage 通过网络请求ImageView 加载网络资源
     */
    public static void loadGifOrImage(final Context context, final String imageUrl, final ImageView glideImage) {
            // Only the ".gif" suffix is checked, so a URL with a query string after the extension
            // loads as a still image; a null imageUrl throws here.
            if (imageUrl.endsWith(".gif")) {
                // gif
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                // GIF frames are fetched with their own options instead of the shared ones, so the
                // shared placeholder is not applied to animated images.
                requestOptions.b(false).a(DiskCacheStrategy.d);
                e.e.a.a.f(context).d()
                        .a(requestOptions)
                        .a(imageUrl)
                        .a(new e.e.a.o.e_2<e.e.a.l.o.f.b>() {

                            @Override
                            public boolean onLoadFailed(@Nullable k_2 e,
                                                        Object model,
                                                        j_2<e.e.a.l.o.f.b> target,
                                                        boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(e.e.a.l.o.f.b resource, Object model,
                                                           j_2<e.e.a.l.o.f.b> target, e.e.a.l.a dataSource,
                                                           boolean isFirstResource) {
                                if (resource != null) {
                                    // Sets the GIF loop count from here; this path uses 5 while
                                    // the array variant uses 1, so the two play a different number
                                    // of times.
                                    resource.a(5); // 显示Gif
                                }
                                // Returning false lets the library still deliver the resource to
                                // the target, so the view gets the animation.
                                return false;
                            }
                        }).a(glideImage);
            } else {
                // 普通图片
                getInstance().loadTransformedImage(context, imageUrl, glideImage, 4,placeholderColor);
            }
    }

    /**
     * 加载普通图片 检测gif加载
     *
     * @param glideImage 通过网络请求ImageView 加载网络资源
     */
    public static void loadGifOrImageFromArray(final Context context, final String[] imageUrl, int index, final ImageView glideImage) {
            // index must be within the array and the element non-null, or this throws before any
            // load starts.
            if (imageUrl[index].endsWith(".gif")) {
                // gif
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                requestOptions.b(false).a(DiskCacheStrategy.d);
                e.e.a.a.f(context).d()
                        .a(requestOptions)
                        .a(imageUrl[index])
                        .a(new e.e.a.o.e_2<e.e.a.l.o.f.b>() {

                            @Override
                            public boolean onLoadFailed(@Nullable k_2 e,
                                                        Object model,
                                                        j_2<e.e.a.l.o.f.b> target,
                                                        boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(e.e.a.l.o.f.b resource, Object model,
                                                           j_2<e.e.a.l.o.f.b> target, e.e.a.l.a dataSource,
                                                           boolean isFirstResource) {
                                if (resource != null) {
                                    // Loop count 1 here, unlike loadGifOrImage.
                                    resource.a(1); // 显示Gif
                                }
                                return false;
                            }
                        }).a(glideImage);
            } else {
                // 普通图片
                getInstance().loadImageIfContextValid(context, imageUrl[index], glideImage);
            }
    }

    /**
     * 加载普通图片
     *
     * @param ContextCompat
     * @param url
     * @param imageView
     */
    public static void loadImage(Context ContextCompat, String url, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .e(placeholderColor) // 设置placeholder
                .b(placeholderColor) // 设置error图标
                .b(false)
                .f()
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4); // 设置缓存策略

        // Unlike the instance loaders, this has no null or lifecycle check on the context.
        e.e.a.a.f(ContextCompat)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载带占位图的图片
     *
     * @param ContextCompat
     * @param url
     * @param imageView
     * @param imageRes
     */
    @TargetApi(17)
    public void loadPlaceholderImage(final Context ContextCompat, String url, ImageView imageView, int imageRes) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .b()
                .d()
                .e(imageRes) // 设置placeholder
                .b(R.drawable.icon_gray_header) // 设置error图标
                .a(e_2.HIGH) // 设置加载的优先级
                .f()
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4); // 设置缓存策略
        // Catches failures at request start only; load errors after this point are reported by the
        // library, not here.
        try {
            e.e.a.a.f(ContextCompat)
                    .a(url)
                    .a(requestOptions)
                    .a(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片加载（String格式url）
     *
     * @param context   上下文
     * @param url
     * @param imageView
     */
    public void loadImageIfContextValid(Context context, String url, ImageView imageView) {
        // A null context skips the load silently and leaves the view unchanged.
        if (context != null) {
            e.e.a.a.f(context)
                    .a(url)
                    .a(requestOptions)
                    .a(imageView);
        }
    }

    /**
     * 根据url加载bitmap
     *
     * @param activity
     * @param url
     * @param imageView
     */
    public void loadBitmap(Activity activity, String url, final ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .e(R.color.color_f5) // 设置placeholder
                .b(R.color.color_f5) // 设置error图标
                .a(e_2.HIGH) // 设置图片加载的优先级
                .f()
                .h()
                .d(-1)
                .g()
                .a(e.e.a.l.b.PREFER_ARGB_8888) // 设置图片解码格式
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4); // 设置缓存策略

        // Skips the request for a null, finishing or destroyed activity, since binding the load to
        // such a host fails.
        if (!AppUtil.isActivityDestroyed(activity)) {
            e.e.a.a.a(activity) // 使用Activity
                    .a()
                    .a(url)
                    .a(requestOptions)
                    .b(new e.e.a.o.g.b(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable d_2<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * 加载本地图片
     *
     * @param context   上下文
     * @param id        资源ID
     * @param imageView
     */
    public void loadResourceImage(Context context, int id, ImageView imageView) {
        if (context != null) {
            e.e.a.a.f(context)
                    .a(Integer.valueOf(id))
                    .a(requestOptions)
                    .a(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param round
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int round) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        // Priority is set twice; the second call, HIGH, is the one that holds.
        requestOptions.a(e_2.NORMAL)
                .a(e_2.HIGH)
                .f()
                .b(new h_2(new CenterCrop(), new GlideRoundTransform(context, round)))
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4);

        e.e.a.a.f(context)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载变形图
     *
     * @param ContextCompat
     * @param url
     * @param imageView
     * @param round      圆角大小(dp)
     * @param errorImage
     */
    public void loadTransformedImage(Context ContextCompat, String url, ImageView imageView,
                                     int round, int errorImage) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.e(errorImage).b(errorImage)
                .a(e_2.NORMAL)
                .a(e_2.HIGH)
                .f()
                .b(new i.b.a.a.d_2(dpToPx(ContextCompat, round), 0, i.b.a.a.d_2.b.ALL))
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4);

        e.e.a.a.f(ContextCompat)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 以bitmap方式加载图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param layout
     */
    public void loadFileImage(Context context, String url, final ImageView imageView, RelativeLayout layout) {
        try {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
            requestOptions
                    .e(R.color.color_f5) // 设置placeholder
                    .b(R.color.color_f5) // 设置error图标
                    .a(e_2.HIGH) // 设置图片加载的优先级
                    .f()
                    .h()
                    .d(Integer.MIN_VALUE)
                    .g()
                    .a(e.e.a.l.b.PREFER_ARGB_8888) // 设置图片解码格式
                    .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4); // 设置缓存策略

            e.e.a.a.f(context)
                    .a()
                    .a(url)
                    .a(requestOptions)
                    .b(new e.e.a.o.g.b(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable d_2<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("imagebitmap", "loadFileImage: ");
        }
    }

    /**
     * 加载GIF
     *
     * @param ContextCompat
     * @param id
     * @param imageView
     */
    public void loadGifResource(Context ContextCompat, int id, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.a(e_2.HIGH)
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.d);

        e.e.a.a.f(ContextCompat)
                .d()
                .a(Integer.valueOf(id))
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载带loading状态的图片
     *
     * @param ContextCompat
     * @param url
     * @param imageView
     */
    public void loadImageWithProgress(Context ContextCompat, String url, final ImageView imageView) {
        // The dialog shows before the request starts and is closed by either callback below, so
        // each outcome path must dismiss it.
        final LoadingDialog cutstomDialogBuilder =
                LoadingDialog.showLoading(ContextCompat);
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.e(placeholderColor).b(defaultColor);

        e.e.a.a.f(ContextCompat)
                .a(url)
                .a(requestOptions)
                .a(new e.e.a.o.e_2<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable k_2 e, Object model, j_2<Drawable> target,
                                                boolean isFirstResource) {
                        cutstomDialogBuilder.dismiss();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, j_2<Drawable> target,
                                                   e.e.a.l.a dataSource, boolean isFirstResource) {
                        cutstomDialogBuilder.dismiss();
                        return false;
                    }
                }).a(imageView);
    }

    /**
     * 加载适应Fragment的图片
     *
     * @param fragment
     * @param url
     * @param imageView
     */
    public void loadImageForFragment(Fragment fragment, String url, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.e(R.color.color_f5)
                .b(R.color.color_f5)
                .a(e_2.HIGH)
                .f()
                .b(800, 800)
                .a(DiskCacheStrategy.a_4);

        // Requires an attached fragment; a detached fragment has a null activity and the load is
        // skipped.
        if (fragment != null && fragment.getActivity() != null) {
            e.e.a.a.a(fragment).a(url).a(requestOptions).a(imageView);
        }
    }

    /**
     * 加载指定尺寸的图片
     *
     * @param ContextCompat
     * @param url
     * @param imageView
     * @param width
     * @param high
     */
    public void loadImageSized(Context ContextCompat, String url, ImageView imageView, int width, int high) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .b()
                .e(placeholderColor)
                .b(R.color.color_f5)
                .b(width, high)
                .f()
                .a(e_2.HIGH)
                .a(DiskCacheStrategy.a_4);

        e.e.a.a.f(ContextCompat)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载适应Activity的图片
     *
     * @param activity
     * @param url
     * @param imageView
     */
    @TargetApi(17)
    public void loadImageForActivity(Activity activity, String url, ImageView imageView, int emptyView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .b()
                .d()
                .e(emptyView)
                .b(R.drawable.icon_gray_header)
                .a(e_2.HIGH)
                .f()
                .a(DiskCacheStrategy.a_4);

        // activity must be non-null; unlike loadBitmap this calls isDestroyed directly, which
        // needs API 17.
        if (!activity.isDestroyed()) {
            e.e.a.a.a(activity).a(url).a(requestOptions).a(imageView);
        }
    }

    /**
     * 加载适应Activity的本地图片
     *
     * @param activity
     * @param id
     * @param imageView
     */
    @TargetApi(17)
    public void loadResourceForActivity(Activity activity, int id, ImageView imageView, int emptyView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .b()
                .d()
                .e(emptyView)
                .b(R.drawable.icon_gray_header)
                .a(e_2.HIGH)
                .f()
                .a(DiskCacheStrategy.a_4);

        if (!activity.isDestroyed()) {
            e.e.a.a.a(activity).a(Integer.valueOf(id)).a(requestOptions).a(imageView);
        }
    }

    /**
     * 加载本地图片
     *
     * @param ContextCompat
     * @param id
     * @param imageView
     */
    @TargetApi(17)
    public void loadResourceWithSize(Context ContextCompat, int id, ImageView imageView, int emptyView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .b()
                .d()
                .e(emptyView)
                .b(R.drawable.icon_gray_header)
                .a(e_2.HIGH)
                .f()
                .a(DiskCacheStrategy.a_4);

        try {
            e.e.a.a.f(ContextCompat)
                    .a(Integer.valueOf(id))
                    .a(requestOptions)
                    .a(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预加载图片
     *
     * @param ContextCompat
     * @param url
     */
    public void preload(Context ContextCompat, String url) {
        e.e.a.a.f(ContextCompat)
                .a(url)
                .c();
    }

    /**
     * 加载圆角本地图片
     */
    public void loadCircleImage(Context context, int id, ImageView imageView, int radius, int errorImage) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.e(errorImage).b(errorImage)
                .a(e_2.NORMAL)
                .a(e_2.HIGH)
                .f()
                .b(new GlideRoundTransform(context))
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4);

        e.e.a.a.f(context)
                .a(Integer.valueOf(id))
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载自定义角度的圆角图片
     *
     * @param context
     * @param id
     * @param imageView
     * @param radius
     * @param cornerType
     */
    public void loadTransformedResource(Context context, int id, ImageView imageView, int radius,
                                        i.b.a.a.d_2.b cornerType) {
        // radius here is passed as pixels with no dp conversion, unlike loadTransformedImage.
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .c(new i.b.a.a.d_2(radius, 0, cornerType))
                .e(R.color.color_f5)
                .b(R.color.color_f5)
                .a(e_2.HIGH)
                .f()
                .a(DiskCacheStrategy.a_4);

        e.e.a.a.f(context)
                .a(Integer.valueOf(id))
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载自定义角度的圆角图片（URL）
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius
     * @param cornerType
     */
    public void loadTransformedUrlImage(Context context, String url, ImageView imageView, int radius,
                                        i.b.a.a.d_2.b cornerType) {
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .c(new i.b.a.a.d_2(radius, 0, cornerType))
                .e(R.color.color_f5)
                .b(R.color.color_f5)
                .a(e_2.HIGH)
                .f()
                .a(DiskCacheStrategy.a_4);

        e.e.a.a.f(context)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载模糊效果图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius
     */
    public void loadBlurImage(Context context, String url, ImageView imageView, int radius) {
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .c(new BlurTransformation(radius))
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4);

        e.e.a.a.f(context)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载灰度效果图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadGrayImage(Context context, String url, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .c(new GrayscaleTransformation())
                .b()
                .e(placeholderColor)
                .b(defaultColor)
                .a(e_2.HIGH)
                .f()
                .a(com.bumptech.glide.load.engine.DiskCacheStrategy.a_4);

        e.e.a.a.f(context)
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    /**
     * 加载图片并使用回调获取 Drawable
     *
     * @param context
     * @param id
     * @param imageView
     */
    public void loadResourceWithCallback(Context context, int id, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.e(R.color.color_f5)
                .b(R.color.color_f5);

        e.e.a.a.f(context)
                .a(Integer.valueOf(id))
                .a(requestOptions)
                .a(new e.e.a.o.e_2<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable k_2 e, Object model, j_2<Drawable> target, boolean isFirstResource) {
                        // 图片加载失败
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, j_2<Drawable> target,
                                                   e.e.a.l.a dataSource, boolean isFirstResource) {
                        // 图片加载成功
                        return false;
                    }
                })
                .a(imageView);
    }

    // 工具方法：dp 转 px
    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5 + 0.5,
        // giving 5 px.
        return (int) (dp * scale + 0.5f);
    }

    // 判断 Activity 是否已销毁
    public static boolean isActivityDestroyed(Activity activity) {
        // isDestroyed exists only from API 17, so it is checked just on those versions; older ones
        // rely on isFinishing.
        return activity == null || activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
}
