/*
 * Shows the joined users as a grid of cells, each with a nickname and a round avatar. The item
 * count and the bound data come from the list given to the constructor, which the owning fragment
 * changes in place. setList then redraws every row. The first position gets the teacher badge, and
 * each avatar is loaded asynchronously into a target that ignores results for a holder that has
 * since been bound again.
 */
package com.easefun.polyv.cloudclassdemo.watch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.transition.Transition;
import com.easefun.polyv.cloudclassdemo.R;

import java.util.List;

public class LinkMicAdapter extends RecyclerView.Adapter<LinkMicAdapter.MyViewHolder> {

    public List<LinkMicInfoBean> list;
    public Context context;
    /**
     * The list that getItemCount and onBindViewHolder read, shared with the caller rather than
     * copied.
     */
    public List<LinkMicInfoBean>joinListBeansIds;

    public LinkMicAdapter(Context context, List<LinkMicInfoBean>joinListBeansIds) {
        this.context = context;
        this.joinListBeansIds = joinListBeansIds;
    }

    @Override
    public int getItemCount() {
        return joinListBeansIds.size();
    }

    public List<LinkMicInfoBean> getList() {
        return list;
    }

    /**
     * Stores the reference and redraws every row; the rows still come from joinListBeansIds, so
     * new data appears when the caller mutated that same list.
     */
    public void setList(List<LinkMicInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The fragment puts teachers at index 0, so only the first cell shows the teacher badge;
        // all other cells hide it but keep its space.
        if (position == 0) {
            holder.iv_right_teacher.setVisibility(View.VISIBLE);
        } else {
            holder.iv_right_teacher.setVisibility(View.INVISIBLE);
        }

        holder.tv_nick.setText(joinListBeansIds.get(position).getName());

        RequestOptions options = new RequestOptions()
                .a(Priority.NORMAL)
                .f()
                .e(R.drawable.polyv_default_teacher)
                .a(DiskCacheStrategy.d)
                .b()
                .b(new GlideCircleTransform());
        // The avatar is loaded into a custom target that sets the drawable on the holder when it
        // is ready, provided the holder has not been bound again since.
        final Object bindToken = new Object();
        // A new token is stored on every bind, keyed by the view id so it does not clash with
        // other tags on the view.
        holder.iv_teacher.setTag(R.id.iv_teacher, bindToken);
        Glide.f(context).a(joinListBeansIds.get(position).getHeader()).a(options)
                .a(new DrawableTransitionOptions().c())
                .b(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        // An identity check: if the holder was recycled and bound again, its tag
                        // is a newer token and this older result is dropped.
                        if (holder.iv_teacher.getTag(R.id.iv_teacher) == bindToken) {
                            holder.iv_teacher.setImageDrawable(resource);
                        }
                    }
                });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item's root view are not
        // applied.
        View view = View.inflate(context, R.layout.polyv_item_linkmic, null);
        return new MyViewHolder(view);

    }


    /**
     * Looks up the nickname, avatar and teacher badge views once per holder so binding does not
     * search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_nick;
        public ImageView iv_teacher;
        public ImageView iv_right_teacher;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_nick = (TextView) itemView.findViewById(R.id.tv_nick);
            iv_teacher = (ImageView) itemView.findViewById(R.id.iv_teacher);
            iv_right_teacher = (ImageView) itemView.findViewById(R.id.iv_right_teacher);
        }
    }
}
