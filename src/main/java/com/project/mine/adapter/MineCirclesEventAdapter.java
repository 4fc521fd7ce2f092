/*
 * Shows a user's circle events, with an edit mode for selecting several events and deleting them.
 * Selection is kept by EditableAdapter as a set of event ids in string form. A row click toggles
 * selection in edit mode and otherwise goes to itemClickListener, but only when eventListener is
 * set. deleteSelected sends one delete request per selected event, and each event leaves beans
 * only when its request succeeds. emptyListener fires when a success empties the list.
 */
package com.project.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MineCirclesEventAdapter extends EditableAdapter<MineCirclesEventAdapter.EventViewHolder> {
    /**
     * The list is held by reference: setList replaces it, and successful deletes remove entries
     * from it directly.
     */
    public List<MineBean> beans;
    public Context context;
    public OnEmptyListener emptyListener;
    public OnItemClickListener itemClickListener;

    public interface OnEmptyListener {
        void onEmpty();
    }

    public interface OnItemClickListener {
        void onItemClick(int i, View view);
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        public ImageView editIcon;
        public ImageView imageView;
        public TextView timeView;
        public TextView title;

        public EventViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tv_name);
            this.editIcon = (ImageView) view.findViewById(R.id.icon_edit);
            this.timeView = (TextView) view.findViewById(R.id.tv_time);
            this.imageView = (ImageView) view.findViewById(R.id.iv_img);
        }
    }

    public MineCirclesEventAdapter(Context context, List<MineBean> list) {
        this.context = context;
        this.beans = list;
    }

    @Override
    @NonNull
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EventViewHolder(LayoutInflater.from(this.context).inflate(R.layout.mine_personal_item_event, viewGroup, false));
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setEmptyListener(OnEmptyListener onEmptyListener) {
        this.emptyListener = onEmptyListener;
    }

    @Override
    public void selectAll() {
        // Ids are stored as String.valueOf(id), the same key format that isSelected and
        // toggleSelect use in onBindViewHolder.
        for (int i = 0; i < this.beans.size(); i++) {
            addSelected(String.valueOf(this.beans.get(i).getId()));
        }
        OnEventListener onEventListener = this.eventListener;
        if (onEventListener != null) {
            onEventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll() {
        clearSelected();
        OnEventListener onEventListener = this.eventListener;
        if (onEventListener != null) {
            onEventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deleteSelected() {
        // deleteEvent only sends a request; removal waits for the response. Because of that,
        // indexes into beans stay valid for the whole loop, and an id that appears twice sends two
        // requests.
        for (String str : getSelectedIds()) {
            for (int i = 0; i < this.beans.size(); i++) {
                if (str.equals(String.valueOf(this.beans.get(i).getId()))) {
                    deleteEvent(this.beans.get(i).getId(), i);
                }
            }
        }
        // The selection is cleared at once, whether or not the requests later succeed.
        clearSelected();
        // Removal happens in the request callbacks, so right after the loop beans usually still
        // holds the selected events. The emptied-list case is then reported through emptyListener
        // when the last success arrives.
        if (this.beans.size() == 0) {
            OnEventListener onEventListener = this.eventListener;
            if (onEventListener != null) {
                onEventListener.onDeleteAll();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifySelectionChanged() {
        if (this.eventListener != null) {
            // All items count as selected when the selected count equals the list size. For
            // example, three events with three selected ids call onAllSelected, and two of three
            // call onAllUnselected.
            if (getSelectedCount() == this.beans.size()) {
                this.eventListener.onAllSelected();
            } else {
                this.eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public int getItemCount() {
        List<MineBean> list = this.beans;
        if (list != null) {
            return list.size();
        }
        // A null list shows no rows.
        return 0;
    }

    public void setList(List<MineBean> list) {
        this.beans = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // Only the first comma-separated picture is shown: "a.jpg,b.jpg" loads "a.jpg". A null
        // picture field skips the load, so the image view keeps whatever it last showed.
        if (this.beans.get(i).getQzHdDescPic() != null) {
            GlideUtils.getInstance().loadTransformedImage(this.context, Arrays.asList(this.beans.get(i).getQzHdDescPic().split(",")).get(0), ((EventViewHolder) holder).imageView, 4, R.color.color_f5);
        }
        ((EventViewHolder) holder).title.setText(this.beans.get(i).getTitle());
        ((EventViewHolder) holder).timeView.setText("活动时间:" + this.beans.get(i).getBeginTime());
        // In edit mode the icon's activated state mirrors whether this event's id is selected.
        if (isEditMode()) {
            ((EventViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
            ((EventViewHolder) holder).editIcon.setActivated(isSelected(String.valueOf(this.beans.get(i).getId())));
        } else {
            ((EventViewHolder) holder).editIcon.setVisibility(View.GONE);
        }
        // The click handler is attached only when eventListener is set, so itemClickListener alone
        // never receives clicks. The position i is fixed at bind time.
        if (this.eventListener != null) {
            ((EventViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (MineCirclesEventAdapter.this.isEditMode()) {
                        // The selection is toggled and the new count is reported.
                        // notifySelectionChanged is not called from here.
                        MineCirclesEventAdapter.this.toggleSelect(String.valueOf(MineCirclesEventAdapter.this.beans.get(i).getId()));
                        MineCirclesEventAdapter.this.eventListener.onSelectionCountChanged(MineCirclesEventAdapter.this.getSelectedCount());
                    } else if (MineCirclesEventAdapter.this.itemClickListener != null) {
                        MineCirclesEventAdapter.this.itemClickListener.onItemClick(i, ((EventViewHolder) holder).itemView);
                    }
                }
            });
        }
    }

    private void deleteEvent(final int id, int position) {
        HashMap hashMap = new HashMap();
        // Type 1 sends the event id and type 2 sends cyid. Any other type sends an empty JSON
        // object.
        if (this.beans.get(position).getType() == 1) {
            hashMap.put("type", this.beans.get(position).getType() + "");
            hashMap.put("id", id + "");
        } else if (this.beans.get(position).getType() == 2) {
            hashMap.put("type", this.beans.get(position).getType() + "");
            hashMap.put("cyid", this.beans.get(position).getCyid() + "");
        }
        JSONObject jsonObject = new JSONObject(hashMap);
        // The adapter itself is passed as the request's tag argument to HttpManager.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deletePersonalHd, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
            public void onSuccess(Response<LzyResponse<Object>> response) {
                int i = 0;
                while (true) {
                    // This searches linearly for the first entry whose id matches, comparing as
                    // strings, and removes only that entry.
                    if (i >= MineCirclesEventAdapter.this.beans.size()) {
                        break;
                    } else if (TextUtils.equals("" + MineCirclesEventAdapter.this.beans.get(i).getId(), "" + id)) {
                        MineCirclesEventAdapter.this.beans.remove(i);
                        break;
                    } else {
                        i++;
                    }
                }
                ToastUtils.showShort("删除成功");
                // While items remain, the list is redrawn. Once it is empty, emptyListener is
                // called instead and the adapter is not notified.
                if (MineCirclesEventAdapter.this.beans.size() > 0) {
                    MineCirclesEventAdapter.this.notifyDataSetChanged();
                } else if (MineCirclesEventAdapter.this.emptyListener != null) {
                    MineCirclesEventAdapter.this.emptyListener.onEmpty();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int i) {
        // The view type equals the position, so each position gets its own type and holders are
        // not reused across positions.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position, so it shifts when an earlier item is removed.
        return i;
    }
}
