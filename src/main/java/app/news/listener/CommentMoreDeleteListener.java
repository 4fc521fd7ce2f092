/*
 * Dialog callback tied to one comment row whose secondary button removes that comment through the
 * activity, passing its id as a string.
 */
package app.news.listener;

import com.project.base.utils.AlertDialogUtils;
import com.project.jifu.activity.news.CommentMoreActivity;

/*
 * 评论
 */
public class CommentMoreDeleteListener implements AlertDialogUtils.SecondaryClickCallback{
    public final CommentMoreActivity activity;
    public final int position;

    public CommentMoreDeleteListener(CommentMoreActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSecondaryClick() {
        // The stored position is looked up only when tapped, in the list that is current then.
        CommentMoreActivity.removeComment(activity,String.valueOf(CommentMoreActivity.getComments(activity).get(position).getCommentId()));
    }

    @Override
    public void onConfirm() {

    }
}
