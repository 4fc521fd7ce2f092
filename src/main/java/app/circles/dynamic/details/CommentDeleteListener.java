/*
 * Dialog callback whose secondary button deletes the comment at a stored position in a
 * dynamic-details activity; confirm does nothing.
 */
package app.circles.dynamic.details;

import com.project.base.utils.AlertDialogUtils;
import com.project.circles.dynamic.activity.DynamicDetailsActivity;

public class CommentDeleteListener implements AlertDialogUtils.SecondaryClickCallback {
    public final DynamicDetailsActivity activity;
    public final int position;

    public CommentDeleteListener(DynamicDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSecondaryClick() {
        // The id is looked up at click time, so position must still index the activity's list.
        activity.deleteCommentAndRefresh(String.valueOf(activity.list.get(position).getId()));
    }

    @Override
    public void onConfirm() {

    }
}
