/*
 * Shows a list of image URLs full screen, one zoomable PhotoView per page of a ViewPager, starting
 * at the index passed in the intent. Zooming or panning inside a page locks the pager so the
 * gesture is not taken as a swipe. A DragCloseHelper sees every touch first and can dismiss the
 * screen with a drag unless the photo is scaled or the pager is busy. The pager, the zoom listener
 * and the drag check coordinate through the shared fields pagerLocked and currentIndex.
 * initListener uses dragHelper and photoAdapter, so it relies on initView having created them
 * first. The save button downloads the current image on a worker thread and writes it to the
 * gallery.
 */
package com.project.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.project.base.R;
import com.project.base.base.BaseActivity;
import com.project.base.utils.DeviceUtil;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import com.project.base.view.HackyViewPager;

import com.bumptech.glide.Glide;
import com.dragclosehelper.DragCloseHelper;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.List;

public class BigImageActivity extends BaseActivity {

    public HackyViewPager viewPager;
    public ImagePagerAdapter photoAdapter;
    public List<String> images;
    public TextView indexText;
    public ImageView backButton;
    public ImageView fileButton;
    public RelativeLayout photoContainer;
    public boolean pagerLocked;
    public DragCloseHelper dragHelper;
    public int currentIndex = 0;
    public Bitmap bitmap = null;
    public URL imageUrl = null;
    public File imageFile = null;

    /**
     * The list must be Serializable, for example an ArrayList, or the cast throws
     * ClassCastException. overridePendingTransition(0, 0) removes the default window animation, so
     * the viewer appears without a slide.
     */
    public static void startActivityBigImg(Activity context, List<String> imgLists, int position) {
        Intent bigIntent = new Intent(context, BigImageActivity.class);
        bigIntent.putExtra("currentItem", position);
        bigIntent.putExtra("image", (Serializable) imgLists);
        context.startActivity(bigIntent);
        context.overridePendingTransition(0,0);
    }

    /**
     * clickView must contain a view with id photos. That view is paired under the transition name
     * share_photo with the view in the viewer that carries the same name, so the image appears to
     * grow out of the tapped thumbnail.
     */
    public static void startActivityBigImg(final Activity context, final View clickView, final List<String> imgLists, int position) {
        ActivityOptionsCompat compat = ActivityOptionsCompat.
                makeSceneTransitionAnimation(context,
                        clickView.findViewById(R.id.photos), "share_photo");
        Intent miniIntent = new Intent();
        miniIntent.putExtra("currentItem", position);
        miniIntent.putExtra("image", (Serializable) imgLists);
        miniIntent.setClass(context, BigImageActivity.class);
        context.startActivity(miniIntent, compat.toBundle());
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initView() {
        // A translucent navigation bar lets the image extend underneath the navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        viewPager = findViewById(R.id.viewpager);
        photoContainer = findViewById(R.id.rl_photo);
        currentIndex = getIntent().getIntExtra("currentItem", 0);
        // The extra is required: images.size() below runs without a null check, so starting the
        // screen without it fails here.
        images = (List<String>) getIntent().getSerializableExtra("image");
        backButton = findViewById(R.id.img_back);
        indexText = findViewById(R.id.txt_index);
        fileButton = findViewById(R.id.txt_file);
        backButton.setOnClickListener(v -> finish());
        fileButton.setOnClickListener(v -> saveImage());
        photoAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(photoAdapter);
        viewPager.setCurrentItem(currentIndex);
        // The label is 1-based, so currentItem 2 with five images shows 3/5.
        indexText.setText((currentIndex + 1) + "/" + images.size());
        dragHelper = new DragCloseHelper(this);
        dragHelper.setShareElementMode(false);
        // These are the container and child the helper moves during a drag and closes when the
        // drag ends far enough away.
        dragHelper.setDragCloseViews(photoContainer, viewPager);
    }

    @Override
    public void initData() {

    }

    private void saveImage() {
        // Glide's blocking get() must not run on the main thread, so the download and save run on
        // their own thread.
        Thread saveImgThread = new Thread(() -> {
            try {
                // 下载原图文件
                imageFile = (File) Glide.with(this)
                        .download(images.get(currentIndex))
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed download saves nothing, not the file of an earlier save.
                imageFile = null;
            } finally {
                // The finally block runs after success or after a caught failure, and saves only
                // when the download produced a file.
                if (imageFile != null) {
                    bitmap = ImageUtils.getBitmap(imageFile);
                    AppUtil.saveImageToGallery(this, bitmap);
                    // ToastUtils shows the toast on the main thread, so this worker thread needs no
                    // Looper of its own and ends here.
                    ToastUtils.showShort("保存成功!");
                }
            }
        });
        saveImgThread.start();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initListener() {
        dragHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                // If no page exists yet, the photo view is null and the call throws; the catch
                // leaves scale at 0, which falls outside the window below.
                float scale = 0;
                try {
                    scale = photoAdapter.getPhotoView().getScale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The 0.99 to 1.01 window accepts float noise around scale 1. Scale 1.5 returns
                // true, and so does scale 1.0 while the pager is moving or locked; scale 1.0 with
                // an idle, unlocked pager returns false.
                return scale < 0.99 || scale > 1.01 || pagerLocked;
            }

            @Override
            public void dragClose(boolean direction) {
                // Only a true direction dismisses the screen; a false one leaves it open.
                if (direction) {
                    // Closing through onBackPressed runs the activity's normal back handling,
                    // including any return transition, instead of calling finish directly.
                    BigImageActivity.this.onBackPressed();
                }
            }

            @Override
            public void dragStart() {

            }

            @Override
            public void dragging(float xOffset) {

            }

            @Override
            public void dragCancel() {
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based and the label is 1-based.
                indexText.setText((position + 1) + "/" + images.size());
                // saveImage reads this index to pick which URL to download.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging or settling both count as locked, so a swipe between pages is never
                // read as a drag to close. The zoom listener in the adapter also writes this
                // field, and whichever event comes last decides its value.
                pagerLocked = state != ViewPager.SCROLL_STATE_IDLE;
            }
        });
        dragHelper.setClickListener((view, isLongClick) -> {
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper sees each touch before the pager and photo views; when it consumes the event,
        // they never receive it.
        if (dragHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each page is a freshly inflated layout holding a PhotoView. The photoView field tracks one
     * page at a time, and the drag check reads its scale.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public PhotoView photoView;

        public PhotoView getPhotoView() {
            return photoView;
        }

        public void setPhotoView(PhotoView photoView) {
            this.photoView = photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object i) {
            // The page's key object is the page view itself, which instantiateItem returns.
            return view == i;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            // The layout is inflated with no parent and added to the container by hand below;
            // destroyItem removes it again.
            View imagLayout = View.inflate(BigImageActivity.this, R.layout.item_pic_show, null);
            // photoView is overwritten for every page created; setPrimaryItem then points it at
            // the page on screen.
            photoView = imagLayout.findViewById(R.id.photo_view);
            setPhotoView(photoView);
            // rect is the image's on-screen bounds after each zoom or pan. When the image is
            // narrower than the screen, the pager is locked only while the scale is off 1. When it
            // is wider, the pager unlocks only once an edge is within half the touch slop of the
            // screen edge. With a screen 1080 wide and a slop of 16, rect.left = 5 unlocks it so
            // the next swipe can change pages, while rect.left = -200 keeps it locked for panning.
            photoView.setOnMatrixChangeListener(rect -> {
                //todo 优化判断
                int screenWidth = DeviceUtil.getScreenWidth((Context) BigImageActivity.this);
                int scaledTouchSlop = ViewConfiguration.get(BigImageActivity.this).getScaledTouchSlop() / 2;
                if (rect.width() < screenWidth) {
                    if (photoView.getScale() < 0.99 || photoView.getScale() > 1.01) {
                        viewPager.setLocked(true);
                        pagerLocked = true;
                    } else {
                        viewPager.setLocked(false);
                        pagerLocked = false;
                    }
                } else if (Math.abs(rect.left - 0) <= scaledTouchSlop
                        || Math.abs(rect.right - screenWidth) <= scaledTouchSlop) {
                    viewPager.setLocked(false);
                    pagerLocked = false;
                } else {
                    viewPager.setLocked(true);
                    pagerLocked = true;
                }
            });
            // The URL for this position is loaded into the photo view with a loading progress
            // display.
            GlideUtils.getInstance().loadImageWithProgress(BigImageActivity.this, images.get(position),photoView);
            // A single tap closes the viewer, running the reverse shared element transition where
            // the platform supports one.
            photoView.setOnPhotoTapListener((view1, x, y) -> ActivityCompat.finishAfterTransition(BigImageActivity.this));
            view.addView(imagLayout);
            return imagLayout;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The page on screen, whose scale decides whether a drag dismisses the viewer.
            super.setPrimaryItem(container, position, object);
            photoView = ((View) object).findViewById(R.id.photo_view);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page must be removed here because instantiateItem added it to the container
            // itself.
            container.removeView((View) object);
        }
    }
}
