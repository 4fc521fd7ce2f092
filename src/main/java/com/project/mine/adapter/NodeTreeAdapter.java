/*
 * Shows a tree as a flat list: nodes holds only the visible nodes in display order. Expanding a
 * node splices its direct children in right after it, and collapsing removes them along with the
 * rows of any expanded descendants. Each row is indented by its level, shows an icon unless the
 * icon is -1, and is coloured when its id matches selectedId. A tap on the row toggles expansion,
 * while a tap on the name text goes to the OnTextItemListener, which receives the node cast to
 * Dept.
 */
package com.project.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.widgets.expendlist.Dept;
import com.project.base.widgets.expendlist.Node;
import com.project.mine.R;

import java.util.LinkedList;
import java.util.List;

public class NodeTreeAdapter extends BaseQuickAdapter<Node, BaseViewHolder> {
    /**
     * These are the visible rows in order; getItemCount and the expand/collapse code read and edit
     * this list by index.
     */
    public LinkedList<Node> nodes;
    //缩进单位
    public int indentWidth;
    /**
     * May stay null; text taps are then ignored.
     */
    public OnTextItemListener textItemListener;
    /**
     * Compared against node.get_id().toString(), so it must be in the same string form to
     * highlight a row.
     */
    public String selectedId;

    public NodeTreeAdapter(int layoutResId, @Nullable LinkedList<Node> data, String selectedId, Context context) {
        super(layoutResId, data);
        this.nodes = data;
        // One indentation step is 32dp, converted to pixels for setPadding.
        indentWidth = SizeUtils.dp2px(32.0F);
        this.selectedId = selectedId;
    }

    public void setOnTextItemListener(OnTextItemListener itemListener) {
        this.textItemListener = itemListener;
    }

    @Override
    public void convert(BaseViewHolder holder, Node node) {
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // expand or collapse shifts the rows.
        holder.itemView.setOnClickListener(v -> toggleExpand(holder.getAdapterPosition()));
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv_expend);
        TextView tv = (TextView) holder.itemView.findViewById(R.id.item_tv_name);
        holder.setText(R.id.item_tv_name, node.get_label());
        if (TextUtils.equals(selectedId, node.get_id().toString())) {
            holder.setTextColor(R.id.item_tv_name, Color.parseColor("#0F75EF"));
        } else {
            holder.setTextColor(R.id.item_tv_name, Color.parseColor("#42464D"));
        }
        // An icon value of -1 means no icon. INVISIBLE keeps the icon's space, so labels at the
        // same level stay aligned.
        if (node.get_icon() == -1) {
            iv.setVisibility(View.INVISIBLE);
        } else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(node.get_icon());
        }
        // Left padding is (level - 1) steps, so level 1 gets 0 and level 3 gets 2 × indentWidth.
        tv.setPadding(node.get_level() * indentWidth - indentWidth, 5, 5, 5);
        tv.setOnClickListener(v -> {
            if (textItemListener != null) {
                // The node must be a Dept here, or the cast throws ClassCastException.
                textItemListener.onTextItemClick(tv, (Dept) node);
            }
        });
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions, so they change whenever rows are inserted or removed.
        return i;
    }

    /**
     * Null nodes and leaves are ignored. Example of a collapse: P sits at index 2 with children A
     * (expanded, children a1 and a2) and B, giving 2:P 3:A 4:a1 5:a2 6:B. For A, collapseNode(A,
     * 3) removes index 4 twice, and then A is removed at index 3. Then B, now at index 3, is
     * removed, leaving only P.
     */
    private void toggleExpand(int position) {
        Node node = nodes.get(position);
        if (node != null && !node.isLeaf()) {
            boolean isExpand = node.isExpand();
            if (isExpand) {
                List<Node> nodeList = node.get_childrenList();
                int count = nodeList.size();
                for (int i = 0; i < count; i++) {
                    Node n = nodeList.get(i);
                    if (n.isExpand()) {
                        collapseNode(n, position + 1);
                    }
                    // The removal index stays position + 1 because each removal shifts the next
                    // child into that slot, and the child's own subtree has already been removed
                    // by then.
                    nodes.remove(position + 1);
                }
            } else {
                // Only direct children are inserted; this is enough because collapsing has already
                // cleared every descendant's expanded flag.
                nodes.addAll(position + 1, node.get_childrenList());
            }
            node.setIsExpand(!isExpand);
            // The whole list is redrawn rather than only the changed range.
            notifyDataSetChanged();
        }
    }

    /**
     * Clears n's flag, then removes each child from just after n, first collapsing any expanded
     * child so that its descendants go before it does.
     */
    private void collapseNode(Node n, int position) {
        n.setIsExpand(false);
        List<Node> childrens = n.get_childrenList();
        int childrenCount = childrens.size();
        for (int i = 0; i < childrenCount; i++) {
            Node node = childrens.get(i);
            if (node.isExpand()) {
                collapseNode(node, position + 1);
            }
            nodes.remove(position + 1);
        }
    }

    /**
     * Receives the tapped name view and its node as a Dept.
     */
    public interface OnTextItemListener {
        void onTextItemClick(TextView view, Dept node);
    }

}
