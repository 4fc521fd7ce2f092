/*
 * Dialog callback tied to one news comment row whose secondary button asks the activity to delete
 * that comment, sending its id as a string.
 */
package app.news.listener;

import com.project.base.utils.AlertDialogUtils;
import com.project.jifu.activity.news.NewsDetailsActivity;

/*
 * 删除评论
 */
public class NewsCommentDeleteListener implements AlertDialogUtils.SecondaryClickCallback{
    public final NewsDetailsActivity activity;
    public final int position;

    public NewsCommentDeleteListener(NewsDetailsActivity activity,int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSecondaryClick() {
        // The index is read against the activity's comment list at tap time, so it must still be
        // in range then.
        NewsDetailsActivity.requestDeleteComment(activity,String.valueOf(NewsDetailsActivity.getComments(activity).get(position).getCommentId()));
    }

    @Override
    public void onConfirm() {

    }
}
