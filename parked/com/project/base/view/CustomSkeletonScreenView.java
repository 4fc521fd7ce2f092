package com.project.base.view;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.project.base.R;

import e.i.a.b;

public class CustomSkeletonScreenView implements b {

    /**
     * The skeletonScreen argument is reassigned, not filled in, so callers must keep the returned
     * instance to hide it later.
     */
    public static b showSkeleton(b skeletonScreen, RecyclerView recyclerView, RecyclerView.Adapter adapter, int itemLayoutId) {
        skeletonScreen = Skeleton.a(recyclerView)
                .a(adapter)
                .b(true)
                .a(5)
                .b(R.color.color_transparent_white)//设置闪动的颜色
                .a(true)
                .c(10)
                .e(itemLayoutId)//设置骨架屏的布局
                .a();
        return skeletonScreen;
    }

    /**
     * Accepts null, so it can be called before any skeleton has been shown.
     */
    public static void hideSkeleton(b skeletonScreen){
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
