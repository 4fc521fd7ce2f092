/*
 * Static helpers that show and hide a shimmering skeleton placeholder over a RecyclerView, using
 * the skeleton library.
 */
package com.project.base.view;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.project.base.R;

import com.ethanhua.skeleton.SkeletonScreen;

public class CustomSkeletonScreenView implements SkeletonScreen {

    /**
     * Assigning to the parameter has no effect for the caller. The caller must keep the returned
     * screen and pass it to hideSkeleton later. The screen shows five frozen placeholder rows of
     * itemLayoutId, with the shimmer tilted at 10 degrees.
     */
    public static SkeletonScreen showSkeleton(SkeletonScreen skeletonScreen, RecyclerView recyclerView, RecyclerView.Adapter adapter, int itemLayoutId) {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(true)
                .count(5)
                .color(R.color.color_transparent_white)//设置闪动的颜色
                .frozen(true)
                .angle(10)
                .load(itemLayoutId)//设置骨架屏的布局
                .show();
        return skeletonScreen;
    }

    public static void hideSkeleton(SkeletonScreen skeletonScreen){
        // The null check lets hideSkeleton run even if showSkeleton never did.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

}
