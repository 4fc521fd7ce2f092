/*
 * Lists homework items numbered from 1. In editable mode a tap toggles the item's child flag,
 * rebinds every row and reports the change to childListener. Otherwise, mode 0 opens the student
 * detail page for the item: the video page for type "1-1" and the file page for any other type.
 * Any other mode opens the teacher job page with the course id and homework id. The homeworks
 * field starts as the same list passed to the base adapter, so toggles change the items being
 * bound.
 */
package com.project.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import app.countdown.UserPrefs;

import java.util.List;

public class MineJobTowsAdapter extends BaseQuickAdapter<MineBean.MyHomeworkListBean, BaseViewHolder> {
    public boolean editable;
    public MineJobTowsAdapter.OnChildToggleListener childListener;
    public List<MineBean.MyHomeworkListBean> homeworks;
    public int mode;

    public MineJobTowsAdapter(int layoutResId, @Nullable List<MineBean.MyHomeworkListBean> data, int mode, boolean editable) {
        super(layoutResId, data);
        List<MineBean.MyHomeworkListBean> oldList = this.homeworks;
        if (oldList != null && oldList.size() != 0) {
            this.homeworks.clear();
        }
        this.homeworks = data;
        this.mode = mode;
        this.editable = editable;
    }

    public void setChildListener(MineJobTowsAdapter.OnChildToggleListener onChildToggleListener) {
        this.childListener = onChildToggleListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, final MineBean.MyHomeworkListBean myHomeworkListBean) {
        // The position is read at bind time and captured by the click handler below. Each position
        // has its own view type, so a holder stays at one position.
        final int adapterPosition = baseViewHolder.getAdapterPosition();
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.icon_edit_two);
        final String homeworkType = myHomeworkListBean.getHomeworkType();
        // The stored index is zero-based, so index 0 with name "Essay" shows "1.Essay".
        baseViewHolder.setText(R.id.tv_child_name, myHomeworkListBean.getIndex() + 1 + "." + myHomeworkListBean.getName());
        baseViewHolder.setText(R.id.tv_state, myHomeworkListBean.getHomeworkTypeAlias());
        if (this.editable) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The edit icon's activated state shows the child flag of the item at this position in
        // homeworks.
        if (this.homeworks.get(adapterPosition).isChild()) {
            imageView.setActivated(true);
        } else {
            imageView.setActivated(false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (MineJobTowsAdapter.this.editable) {
                    if (MineJobTowsAdapter.this.homeworks.get(adapterPosition).isChild()) {
                        MineJobTowsAdapter.this.homeworks.get(adapterPosition).setChild(false);
                    } else {
                        MineJobTowsAdapter.this.homeworks.get(adapterPosition).setChild(true);
                    }
                    MineJobTowsAdapter mineJobTowsAdapter = MineJobTowsAdapter.this;
                    // Passing the same list back only rebinds every row, which refreshes the edit
                    // icons to the new flag.
                    mineJobTowsAdapter.setHomeworks(mineJobTowsAdapter.homeworks, MineJobTowsAdapter.this.editable);
                    if (MineJobTowsAdapter.this.childListener != null) {
                        // The listener receives the tapped position and the whole list, from which
                        // it can read every flag.
                        MineJobTowsAdapter.this.childListener.onChildToggle(adapterPosition, MineJobTowsAdapter.this.homeworks);
                    }
                } else if (MineJobTowsAdapter.this.mode == 0) {
                    // openType "0" is forwarded to the detail page as its "type" extra.
                    MineJobTowsAdapter.this.openHomework(myHomeworkListBean, homeworkType, "0");
                } else {
                    ARouter.getInstance().build("/courses/teacher/activity/job/CourseTeacherJobActivity").withInt("courseId", myHomeworkListBean.getCourseid()).withInt("id", myHomeworkListBean.getId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            }
        });
    }

    private void openHomework(MineBean.MyHomeworkListBean myHomeworkListBean, String type, String openType) {
        // Type "1-1" opens the video detail page. Every other type opens the file page, which also
        // gets the current user's icon and id from UserPrefs.
        if (type.equals("1-1")) {
            ARouter.getInstance().build("/courses/student/activity/CoursejobVideoDetailsActivity").withInt("jobId", myHomeworkListBean.getId()).withString("name", myHomeworkListBean.getName()).withString("type", openType).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            return;
        }
        ARouter.getInstance().build("/courses/student/activity/CoursejobFileDetailsActivity").withInt("jobId", myHomeworkListBean.getId()).withString("name", myHomeworkListBean.getName()).withString("type", openType).withString("url", UserPrefs.getUserIcon()).withString("userId", UserPrefs.getUserId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
    }

    public void setHomeworks(List<MineBean.MyHomeworkListBean> list, boolean editable) {
        this.homeworks = list;
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // The view type equals the position, which gives each row its own holder and keeps the
        // captured adapterPosition valid for that holder.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position, so it changes whenever the list order changes.
        return i;
    }

    public interface OnChildToggleListener {
        void onChildToggle(int i, List<MineBean.MyHomeworkListBean> list);
    }
}
