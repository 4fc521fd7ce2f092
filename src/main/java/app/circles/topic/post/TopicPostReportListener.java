/*
 * Click listener that opens a three-choice report dialog for the post shown in the activity,
 * passing "3" and the topic, post and post-author ids as strings along with the report callback.
 */
package app.circles.topic.post;

import android.view.View;

import com.project.base.utils.AlertDialogUtils;
import com.project.circles.topic.activity.TopicPostDetailsActivity;

public class TopicPostReportListener implements View.OnClickListener {
    public final TopicPostDetailsActivity activity;

    public TopicPostReportListener(TopicPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ids are read when tapped, so topicPost must be set by then.
        AlertDialogUtils.showThreeChoiceDialog(activity, "", "举报", () -> report(), "3", String.valueOf(activity.topicId), String.valueOf(activity.topicPost.getId()), String.valueOf(activity.topicPost.getUserId()));
    }

    private void report() {
    }
}
