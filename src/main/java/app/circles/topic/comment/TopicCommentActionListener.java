/*
 * Dialog callback for one comment in a topic-details fragment: the secondary button deletes that
 * comment, and confirm navigates to the new-dynamic release route in edit mode for it. Both read
 * the comment from the fragment's list by the stored position at click time.
 */
package app.circles.topic.comment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.base.utils.AlertDialogUtils;
import com.project.circles.R;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;
import com.project.circles.topic.fragment.CircleTopicDetailsFragment;

public class TopicCommentActionListener implements AlertDialogUtils.SecondaryClickCallback {
    public final CircleTopicDetailsFragment fragment;
    public final int position;

    public TopicCommentActionListener(CircleTopicDetailsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSecondaryClick() {
        fragment.deleteComment(String.valueOf(fragment.commentList.get(position).getId()));
    }

    @Override
    public void onConfirm() {
        // The title is copied into remark only when the host is a topic-details activity;
        // otherwise whatever remark already held is sent as topicTitle.
        if (fragment.getActivity() instanceof CircleTopicDetailsActivity) {
            fragment.remark = ((CircleTopicDetailsActivity) fragment.getActivity()).getTopic().getTitle();
        }
        ARouter.getInstance().build("/circles/dynamic/activity/NewDynamicReleaseActivity")
                .withInt("type", 2)
                .withInt("isEdit", 1)//修改
                .withInt("id", fragment.commentList.get(position).getId())//当前评论id
                .withInt("topicId", fragment.topicId)//当前话题id
                .withString("topicTitle", fragment.remark)//当前话题title
                .withTransition(R.anim.push_bottom_in, R.anim.slide_out_from_top)
                .navigation(fragment.getActivity());
    }
}
