/*
 * Binds the user's own knowledge-map courses (MineBean rows) into item_live_more rows and adds an
 * edit mode from EditableAdapter, in which tapping a row toggles its id in the selection instead
 * of opening details. Selection is keyed by the course id as a string, while deletion posts one
 * request per selected row using that row's join id. Each successful delete removes the matching
 * row from mineList, redraws, clears the whole selection and calls onDeleteAll once the list is
 * empty. selectAll, deselectAll and each toggle report the new selected count to eventListener,
 * and notifySelectionChanged tells it whether every row is selected.
 */
package com.project.mine.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineKnowMapAdapter extends EditableAdapter<MineKnowMapAdapter.KnowMapViewHolder> {

    public Context context;
    /**
     * Backing rows, replaced by setList and shrunk in place by successful deletes, so every index
     * used in binding and click handlers refers to this list as it is at that moment.
     */
    public List<MineBean> mineList;

    public MineKnowMapAdapter(Context context, List<MineBean> mineList) {
        this.context = context;
        this.mineList = mineList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same item_live_more layout; the type only separates
        // positions, as getItemViewType shows.
        return new KnowMapViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // When no course image is set, no load is started and the view keeps whatever it already
        // shows.
        if (mineList.get(position).getCourseImg() != null) {
            GlideUtils.getInstance().loadImageIfContextValid(context, mineList.get(position).getCourseImg(), ((KnowMapViewHolder) holder).imageView);
        }
        ((KnowMapViewHolder) holder).nameText.setText(mineList.get(position).getCourseName());

        if (mineList.get(position).getLabelName() != null) {
            // Spaces become bars, e.g. the label "Java Android" is shown as "Java|Android".
            String s = mineList.get(position).getLabelName().replace(" ", "|");
            ((KnowMapViewHolder) holder).levelText.setText(s);
        }

        // The codes "0" to "4" map to fixed live-status labels and any other code leaves the text
        // as it was; a null status hides the whole live block instead.
        if (mineList.get(position).getLiveBroadcastStatusName() != null) {//直播状态
            switch ((String) mineList.get(position).getLiveBroadcastStatusName()) {
                case "0":
                    ((KnowMapViewHolder) holder).liveText.setText("暂无直播");
                    break;
                case "1":
                    ((KnowMapViewHolder) holder).liveText.setText("等待直播");
                    break;
                case "2":
                    ((KnowMapViewHolder) holder).liveText.setText("正在直播");
                    break;
                case "3":
                    ((KnowMapViewHolder) holder).liveText.setText("直播结束");
                    break;
                case "4":
                    ((KnowMapViewHolder) holder).liveText.setText("直播回放");
                    break;
                default:
                    break;
            }
        } else {
            ((KnowMapViewHolder) holder).liveLayout.setVisibility(View.GONE);
        }

        ((KnowMapViewHolder) holder).lecturerText.setVisibility(View.VISIBLE);//显示讲师
        ((KnowMapViewHolder) holder).lecturerText.setText("讲师：" + mineList.get(position).getNickname());

        ((KnowMapViewHolder) holder).timeText.setText(DataUtils.formatChineseDate(mineList.get(position).getUpdateTime()));

        ((KnowMapViewHolder) holder).countText.setText(mineList.get(position).getClickCount() + "人在学");

        // In edit mode the check icon is shown, and its activated state mirrors whether this row's
        // id, as a string, is in the inherited selection.
        if (isEditMode()) {
            ((KnowMapViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
            ((KnowMapViewHolder) holder).editIcon.setActivated(isSelected(String.valueOf(mineList.get(position).getId())));
        } else {
            ((KnowMapViewHolder) holder).editIcon.setVisibility(View.GONE);
        }

        // A row gets a click handler only if a listener is attached when it is bound; the lambda
        // captures this bind's position and reads mineList again on each click.
        if (eventListener != null) {
            ((KnowMapViewHolder) holder).itemView.setOnClickListener(view -> {
                if (isEditMode()) {
                    // Toggling changes only the selection set, and the listener then gets the new
                    // count so the host can update its own controls.
                    toggleSelect(String.valueOf(mineList.get(position).getId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    // The speaker id is turned into a string to compare with the stored user id;
                    // on a match the current user owns the course and the teacher detail screen
                    // opens.
                    if (UserPrefs.getUserId().equals(mineList.get(position).getSpeakerUserId() + "")) {
                        ARouter.getInstance()
                                .build("/courses/teacher/activity/TeacherMapDetailsActivity")
                                .withInt("courseId", mineList.get(position).getId())
                                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                    } else {
                        // Every other user opens the student detail screen with the same courseId
                        // and transition.
                        ARouter.getInstance()
                                .build("/courses/student/activity/CourseMapDetailsActivity")
                                .withInt("courseId", mineList.get(position).getId())
                                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mineList != null ? mineList.size() : 0;
    }

    /**
     * Stores the given list reference and redraws all rows; requestDeleteJoin calls it with the
     * same list after removing a row.
     */
    public void setList(List<MineBean> list) {
        this.mineList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only rebinds a holder for the
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id changes whenever rows shift.
        return position;
    }

    @Override
    public void selectAll() {
        // Adds each row's id to the selection; the listener then gets the new count, and the full
        // redraw turns every edit icon on.
        for (int i = 0; i < mineList.size(); i++) {
            addSelected(String.valueOf(mineList.get(i).getId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll() {
        // Empties the selection, reports the count and redraws so every edit icon turns off.
        clearSelected();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // Compares the selection size with the row count; with an empty list and nothing
            // selected, 0 equals 0, so onAllSelected fires.
            if (getSelectedCount() == mineList.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deleteSelected() {
        // For each selected id, every row whose course id matches gets its own delete request
        // keyed by join id, so n selected ids over m rows take n times m comparisons.
        for (String selectedId : getSelectedIds()) {
            for (int i = 0; i < mineList.size(); i++) {
                if (selectedId.equals(String.valueOf(mineList.get(i).getId()))) {
                    // Requests run asynchronously, and each success removes the row that matches
                    // its join id, so earlier removals do not affect later callbacks.
                    requestDeleteJoin(mineList.get(i).getJoinid(), i);
                }
            }
        }
    }

    /**
     * Sends the join id as a string in a JSON body, e.g. join id 57 becomes {"id":"57"}.
     */
    private void requestDeleteJoin(int id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteOwnKnowledgeJoinMap, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {

                // Runs once for each successful request, so deleting three rows shows three
                // toasts.
                ToastUtils.showShort("删除成功!");

                // The row is found by its join id, since earlier removals may have shifted its
                // index.
                for (int i = 0; i < mineList.size(); i++) {
                    // Only the first row with this join id is removed, and the loop then stops.
                    if (mineList.get(i).getJoinid() == id) {
                        mineList.remove(i);
                        break;
                    }
                }
                // Passing the same list only redraws all rows.
                setList(mineList);
                // The whole selection is cleared after each success, not only this row's id.
                clearSelected();

                // onDeleteAll fires only for the success that removes the last row.
                if (mineList.size() == 0) {
                    if (eventListener != null) {
                        eventListener.onDeleteAll();
                    }
                }
            }
        });
    }

    /**
     * Holds the item_live_more views, looked up once for each holder; onBindViewHolder casts the
     * generic holder to this type to reach them.
     */
    public class KnowMapViewHolder extends RecyclerView.ViewHolder {

        public TextView levelText;
        public TextView lecturerText;
        public TextView timeText;
        public TextView countText;
        public TextView liveText;
        public ImageView imageView;
        public TextView nameText;
        public ImageView editIcon;
        public LinearLayout recyclerLayout;
        public ImageView likeIcon;
        public RelativeLayout liveLayout;

        public KnowMapViewHolder(View itemView) {
            super(itemView);
            levelText = itemView.findViewById(R.id.tv_level);
            lecturerText = itemView.findViewById(R.id.tv_people);
            timeText = itemView.findViewById(R.id.tv_time);
            countText = itemView.findViewById(R.id.tv_count_people);
            liveText = itemView.findViewById(R.id.tv_live);
            imageView = itemView.findViewById(R.id.iv_img);
            nameText = itemView.findViewById(R.id.tv_name);
            editIcon = itemView.findViewById(R.id.icon_edit);
            recyclerLayout = itemView.findViewById(R.id.ll_recycler);
            likeIcon = itemView.findViewById(R.id.iv_like);
            liveLayout = itemView.findViewById(R.id.rl_live);
        }
    }

}
