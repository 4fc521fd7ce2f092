/*
 * Wraps one inflated item layout for a RecyclerView and offers setters that find a child by id and
 * change it. Each setter returns the holder, so calls can be chained. create saves the parent's
 * Context in a static field shared by every holder, then calls obtain to inflate the layout.
 * obtain stores the new holder as the root view's tag, so a reused convertView can hand back its
 * holder. getView caches each lookup per holder, so repeated calls for one id skip findViewById.
 */
package com.project.base.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.base.app.MyApp;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView 通用的 ViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared by all holders and replaced on every create call, so it holds the context of the most
     * recent parent.
     */
    public static Context context;
    //存放列表布局中的控件集合
    public SparseArray<View> views;

    public View rootView;       //布局根View

    public View getRootView() {
        return rootView;
    }

    public CommonViewHolder(View root) {
        super(root);
        rootView = root;
        views = new SparseArray<View>();
    }

    /**
     * 复用convertView中的ViewHolder，convertView为空时填充新布局
     *
     * @param convertView 可复用的View
     * @param parent      父布局
     * @param layoutId    布局id
     * @return
     */
    public static CommonViewHolder obtain(View convertView, ViewGroup parent, int layoutId) {
        CommonViewHolder holder = null;

        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the view, since RecyclerView adds item views itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    layoutId, parent, false);
            holder = new CommonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Expects convertView to have come from an earlier obtain call. Another tag type fails
            // the cast, and a view with no tag yields null.
            holder = (CommonViewHolder) convertView.getTag();
        }
        return holder;
    }

    public static CommonViewHolder create(ViewGroup parent, int layoutId) {
        context = parent.getContext();
        return obtain(null, parent, layoutId);
    }

    public <T extends View> T getView(int viewId) {
        // An id with no matching view caches null, so it is searched again on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: if the view is not of the type the caller assigns it to, a
        // ClassCastException is thrown at the call site.
        return (T) view;
    }

    /* 公用的方法写在这里 */

    public CommonViewHolder loadImage(int viewId, String url) {
        ImageView v = getView(viewId);
        // Glide is bound to the application instance, so the load follows the application's
        // lifecycle, not a screen's.
        Glide.with(MyApp.getInstance()).load(url).into(v);

        return this;
    }

    public CommonViewHolder prepareImage(int viewId, String url){
        ImageView v = getView(viewId);
        return this;
    }

    public CommonViewHolder setImageUrl(int viewId, final String url) {
        final ImageView v = getView(viewId);

        return this;
    }

    public CommonViewHolder setImagePlaceholder(int viewId, int res) {
        ImageView v = getView(viewId);

        return this;
    }

    public CommonViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public CommonViewHolder setText2(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setBackgroundColor2(int viewId, int color) {
        // The view is cast to TextView, so the id must belong to a TextView or a subclass, unlike
        // setOnClickListener2.
        TextView tv = getView(viewId);
        tv.setBackgroundColor(color);
        return this;
    }

    public CommonViewHolder setTags(Context context, final List<String> tags) {

        return this;
    }

    public CommonViewHolder setImageResource2(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    // 添加子控件的点击事件
    public CommonViewHolder setChildClickListener(int viewId, View.OnClickListener listener){
        // The id must belong to an ImageView because of the cast. setOnClickListener2 accepts any
        // view.
        ImageView imageView = getView(viewId);
        imageView.setOnClickListener(listener);
        return this;
    }

    // 设置整个条目的点击事件
    public CommonViewHolder setItemClickListener(View.OnClickListener listener) {
        this.rootView.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setItemLongClickListener(View.OnLongClickListener listener) {
        this.rootView.setOnLongClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

}
