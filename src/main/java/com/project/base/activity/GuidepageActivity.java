/*
 * Shows a pager of full-screen guide images, each an ImageView built when needed and removed when
 * paged away. The start button stays hidden until the last page is selected. Tapping it records
 * that the first launch is over, opens LaunchActivity and finishes this screen so back does not
 * return here.
 */
package com.project.base.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.project.base.R;
import com.project.base.base.BaseActivity;

import app.countdown.UserPrefs;

/**
 * Guide pages shown on the first launch; the start button on the last page ends the first launch
 * and goes on to the landing screen.
 */
public class GuidepageActivity extends BaseActivity {

    /**
     * Both the page count and the last-page check come from this array, so adding an image needs
     * no other change.
     */
    public static final int[] pages = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    public ViewPager viewPager;
    public View btnStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidepage;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        btnStart = findViewById(R.id.btn_start);
        // Hidden at start because onPageSelected fires only on a page change, never for the first
        // page shown.
        btnStart.setVisibility(View.GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object returned by instantiateItem is the ImageView itself, so an
                // identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button, and paging back hides it
                // again.
                btnStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(v -> {
            UserPrefs.setFirstApp(false);
            startActivity(new Intent(this, LaunchActivity.class));
            finish();
        });
    }
}
