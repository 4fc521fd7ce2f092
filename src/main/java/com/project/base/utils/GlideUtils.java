/*
 * Sets up Glide loads for the app's images. Each method builds a RequestOptions chain
 * (placeholder, error image, priority, cache policy, shape or effect transformation) and starts a
 * load from a URL string or a drawable resource id into an ImageView. Most instance methods build
 * fresh options on every call, but loadImageIfContextValid and loadResourceImage reuse the options
 * prepared once in the constructor. One shared instance is reached through getInstance, and the
 * static GIF-detecting loaders send non-GIF URLs back through that instance. Several loaders first
 * check that their Context, Activity or Fragment can still start a load, and skip the request when
 * it cannot.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @description Glide工具类
 */
public class GlideUtils {
    /**
     * Color resource id used as both placeholder and error drawable by several loaders;
     * defaultColor holds the same id, so the two are interchangeable.
     */
    public static final int placeholderColor = R.color.color_f5;// 占位图Color,没有时使用
    public static final int defaultColor = placeholderColor;
    /**
     * Built once per instance and applied by loadImageIfContextValid and loadResourceImage;
     * because the field is public and mutable, a change made through it affects later loads from
     * those two methods.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions;

    public GlideUtils() {
        requestOptions = new com.bumptech.glide.request.RequestOptions();
        // The builder calls modify this freshly created object in place, so the chain's result
        // need not be reassigned: loads using it show the placeholder color while loading and on
        // failure, run at HIGH priority, skip the crossfade and cache both source and transformed
        // data on disk.
        requestOptions.placeholder(placeholderColor) // 占位图资源
                .error(placeholderColor) // 错误图片资源
                .priority(Priority.HIGH) // 优先级
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL); // 设置缓存策略
    }

    /**
     * The JVM initializes this holder class once and thread-safely on its first use, which creates
     * the shared GlideUtils without explicit locking.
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
        // The holder and its instance, together with that instance's requestOptions, are created
        // on the first call.
        return GlideLoadUtilsHolder.getInstance();
    }

    /**
     * 加载普通图片 检测gif加载
     *
     * @param glideImage 通过网络请求ImageView 加载网络资源
     */
    public static void loadGifOrImage(final Context context, final String imageUrl, final ImageView glideImage) {
            // GIF decoding is chosen purely by a case-sensitive suffix check, and imageUrl must be
            // non-null. "a.gif" takes the GIF branch, while "a.GIF" or "a.gif?x=1" goes to the
            // shared instance's loadTransformedImage with 4 dp corners and placeholderColor.
            if (imageUrl.endsWith(".gif")) {
                // gif
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                // skipMemoryCache(false) keeps memory caching on while the disk cache is off, so
                // once the GIF leaves memory it is fetched again from the URL.
                requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context).asGif()
                        .apply(requestOptions)
                        .load(imageUrl)
                        .listener(new RequestListener<GifDrawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e,
                                                        Object model,
                                                        Target<GifDrawable> target,
                                                        boolean isFirstResource) {
                                // Returning false lets Glide handle the failure on the target as
                                // usual.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model,
                                                           Target<GifDrawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                // The listener only adjusts the loop count; returning false
                                // afterwards lets Glide put the drawable into glideImage itself.
                                if (resource != null) {
                                    // Five loops here, compared with one in
                                    // loadGifOrImageFromArray.
                                    resource.setLoopCount(5); // 显示Gif
                                }
                                return false;
                            }
                        }).into(glideImage);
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
            // Uses the same suffix rule as loadGifOrImage on imageUrl[index]. index must lie
            // inside the array, or an ArrayIndexOutOfBoundsException is thrown before any load
            // starts. Non-GIF entries go to loadImageIfContextValid, which skips a null context
            // without error.
            if (imageUrl[index].endsWith(".gif")) {
                // gif
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context).asGif()
                        .apply(requestOptions)
                        .load(imageUrl[index])
                        .listener(new RequestListener<GifDrawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e,
                                                        Object model,
                                                        Target<GifDrawable> target,
                                                        boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model,
                                                           Target<GifDrawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                if (resource != null) {
                                    // The GIF plays through once only.
                                    resource.setLoopCount(1); // 显示Gif
                                }
                                return false;
                            }
                        }).into(glideImage);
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
        // Fresh options on every call, so this static method does not touch the shared instance;
        // skipMemoryCache(false) keeps Glide's default memory caching.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholderColor) // 设置placeholder
                .error(placeholderColor) // 设置error图标
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL); // 设置缓存策略

        Glide.with(ContextCompat)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 从url数组中加载指定下标的图片（gif或普通图片），供启动页调用
     */
    public static void loadImage(Context context, String[] urls, int index, ImageView imageView) {
        // Pure pass-through, so GIF detection and the index bounds rule follow
        // loadGifOrImageFromArray.
        loadGifOrImageFromArray(context, urls, index, imageView);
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
        // imageRes shows only while loading; a failure shows the fixed gray header drawable
        // instead, and the loaded image is cropped to a circle.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(imageRes) // 设置placeholder
                .error(R.drawable.icon_gray_header) // 设置error图标
                .priority(Priority.HIGH) // 设置加载的优先级
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL); // 设置缓存策略
        // Exceptions thrown while starting the request, for example by Glide.with for a destroyed
        // activity, are printed and swallowed so the caller carries on without an image.
        try {
            Glide.with(ContextCompat)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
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
        // A null context turns the call into a no-op; otherwise the constructor's instance-wide
        // requestOptions are applied.
        if (context != null) {
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * Loads a page image at the full width of its row; the row takes the picture's height (the
     * ImageView adjusts its bounds), so a page is never cropped.
     */
    public void loadBitmapWithLayout(Context context, String url, final ImageView imageView, android.view.ViewGroup layout) {
        if (context != null) {
            // With adjustViewBounds set, the ImageView can resize itself to keep the drawable's
            // aspect ratio. No RequestOptions are applied, so there is no placeholder, no error
            // image and no custom cache setting.
            imageView.setAdjustViewBounds(true);
            Glide.with(context).load(url).into(imageView);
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
        // dontTransform comes after fitCenter and clears the transformations set earlier in the
        // chain, so Glide does not refit the decoded bitmap; PREFER_ARGB_8888 asks for full-color
        // decoding.
        requestOptions
                .placeholder(R.color.color_f5) // 设置placeholder
                .error(R.color.color_f5) // 设置error图标
                .priority(Priority.HIGH) // 设置图片加载的优先级
                .dontAnimate()
                .fitCenter()
                .override(-1)
                .dontTransform()
                .format(DecodeFormat.PREFER_ARGB_8888) // 设置图片解码格式
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL); // 设置缓存策略

        // Glide will not start a load for a destroyed Activity, so a null, finishing or destroyed
        // activity skips the request entirely.
        if (!isActivityDestroyed(activity)) {
            Glide.with(activity) // 使用Activity
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Sets the bitmap directly instead of calling super, so no transition
                            // is played.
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
        // The boxed id selects Glide's resource-id load overload; a null context skips the load.
        if (context != null) {
            Glide.with(context)
                    .load(Integer.valueOf(id))
                    .apply(requestOptions)
                    .into(imageView);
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
        // The second priority call replaces the first, so the request runs at HIGH.
        // MultiTransformation applies its parts in order: CenterCrop first fills the target size,
        // then GlideRoundTransform receives round and works on the already-cropped image.
        requestOptions.priority(Priority.NORMAL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .transform(new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(context, round)))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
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
        // round is given in dp and converted for the device by dpToPx. At density 2.625, 4 dp
        // becomes (int)(10.5 + 0.5) = 11 px. A margin of 0 with CornerType.ALL rounds all four
        // corners at the image edge.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        // errorImage is shown both while loading and on failure, and the second priority call
        // leaves the request at HIGH.
        requestOptions.placeholder(errorImage).error(errorImage)
                .priority(Priority.NORMAL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(dpToPx(ContextCompat, round), 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        Glide.with(ContextCompat)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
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
            // override(Integer.MIN_VALUE) is Glide's Target.SIZE_ORIGINAL, so the bitmap keeps its
            // source dimensions; dontTransform then clears the fitCenter set just before it. The
            // try covers only starting the request, while later network or decode failures show
            // the error color.
            requestOptions
                    .placeholder(R.color.color_f5) // 设置placeholder
                    .error(R.color.color_f5) // 设置error图标
                    .priority(Priority.HIGH) // 设置图片加载的优先级
                    .dontAnimate()
                    .fitCenter()
                    .override(Integer.MIN_VALUE)
                    .dontTransform()
                    .format(DecodeFormat.PREFER_ARGB_8888) // 设置图片解码格式
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL); // 设置缓存策略

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // As in loadBitmap, the bitmap goes straight into the view instead of
                            // through super.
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
        // Nothing is cached on disk, so whenever the GIF is not in memory it is decoded again from
        // the resource.
        requestOptions.priority(Priority.HIGH)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

        Glide.with(ContextCompat)
                .asGif()
                .load(Integer.valueOf(id))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载带loading状态的图片
     *
     * @param ContextCompat
     * @param url
     * @param imageView
     */
    public void loadImageWithProgress(Context ContextCompat, String url, final ImageView imageView) {
        // The dialog appears before the request starts and is dismissed from both listener
        // callbacks, so it closes whether the image loads or fails.
        final LoadingDialog cutstomDialogBuilder =
                LoadingDialog.showLoading(ContextCompat);
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.placeholder(placeholderColor).error(defaultColor);

        Glide.with(ContextCompat)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        cutstomDialogBuilder.dismiss();
                        // Returning false still lets Glide put the error drawable into imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        cutstomDialogBuilder.dismiss();
                        // Returning false still lets Glide put the loaded drawable into imageView.
                        return false;
                    }
                }).into(imageView);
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
        // override(800, 800) decodes for a target size of 800 by 800 pixels instead of the view's
        // measured size.
        requestOptions.placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .priority(Priority.HIGH)
                .dontAnimate()
                .override(800, 800)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide.with(fragment) needs the fragment attached to an activity, so a null or detached
        // fragment skips the load.
        if (fragment != null && fragment.getActivity() != null) {
            Glide.with(fragment).load(url).apply(requestOptions).into(imageView);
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
        // centerCrop combined with override crops the result to exactly width by high pixels; the
        // error color has the same id as placeholderColor.
        requestOptions
                .centerCrop()
                .placeholder(placeholderColor)
                .error(R.color.color_f5)
                .override(width, high)
                .dontAnimate()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(ContextCompat)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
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
                .centerCrop()
                .circleCrop()
                .placeholder(emptyView)
                .error(R.drawable.icon_gray_header)
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // activity must be non-null. @TargetApi only silences the API 17 lint check for
        // isDestroyed, and unlike isActivityDestroyed this guard still lets a finishing activity
        // load. emptyView is the placeholder resource.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).apply(requestOptions).into(imageView);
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
                .centerCrop()
                .circleCrop()
                .placeholder(emptyView)
                .error(R.drawable.icon_gray_header)
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Same guard and circular options as loadImageForActivity, applied to a drawable resource
        // id.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(Integer.valueOf(id)).apply(requestOptions).into(imageView);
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
                .centerCrop()
                .circleCrop()
                .placeholder(emptyView)
                .error(R.drawable.icon_gray_header)
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Unlike the Activity variants, a failure to start the load is caught and printed rather
        // than thrown.
        try {
            Glide.with(ContextCompat)
                    .load(Integer.valueOf(id))
                    .apply(requestOptions)
                    .into(imageView);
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
        // Fetches and caches the image with Glide's default options and no target view, so a later
        // load of the same URL with matching options can come from the cache.
        Glide.with(ContextCompat)
                .load(url)
                .preload();
    }

    /**
     * 加载圆角本地图片
     */
    public void loadCircleImage(Context context, int id, ImageView imageView, int radius, int errorImage) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        // errorImage fills both placeholder and error, the second priority call leaves HIGH in
        // effect, and GlideRoundTransform is built from the context alone.
        requestOptions.placeholder(errorImage).error(errorImage)
                .priority(Priority.NORMAL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .transform(new GlideRoundTransform(context))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(Integer.valueOf(id))
                .apply(requestOptions)
                .into(imageView);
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
                                        RoundedCornersTransformation.CornerType cornerType) {
        // bitmapTransform starts a new options object. radius goes to RoundedCornersTransformation
        // directly in pixels, not converted from dp as in loadTransformedImage, and cornerType
        // picks which corners are rounded.
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius, 0, cornerType))
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(Integer.valueOf(id))
                .apply(requestOptions)
                .into(imageView);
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
                                        RoundedCornersTransformation.CornerType cornerType) {
        // Same options as loadTransformedResource, but the model is a URL string.
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius, 0, cornerType))
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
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
        // radius goes to BlurTransformation unchanged; with no placeholder or error drawable set,
        // the view shows nothing while loading or after a failure.
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .bitmapTransform(new BlurTransformation(radius))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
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
                .bitmapTransform(new GrayscaleTransformation())
                .centerCrop()
                .placeholder(placeholderColor)
                .error(defaultColor)
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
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
        requestOptions.placeholder(R.color.color_f5)
                .error(R.color.color_f5);

        // Both callbacks return false and do nothing else, so the load behaves as if no listener
        // were attached.
        Glide.with(context)
                .load(Integer.valueOf(id))
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 图片加载失败
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // 图片加载成功
                        return false;
                    }
                })
                .into(imageView);
    }

    // 工具方法：dp 转 px
    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative values: 3 dp at
        // density 2.625 gives 7.875 + 0.5 = 8.375, so 8 px, where plain truncation would give 7.
        return (int) (dp * scale + 0.5f);
    }

    // 判断 Activity 是否已销毁
    public static boolean isActivityDestroyed(Activity activity) {
        // Null, finishing and destroyed all count as destroyed; the && short-circuits, so
        // isDestroyed is only called on API 17 (JELLY_BEAN_MR1) or later.
        return activity == null || activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
}
