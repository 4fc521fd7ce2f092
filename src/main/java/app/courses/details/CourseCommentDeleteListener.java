/*
 * Dialog callback whose secondary button deletes the comment at a stored position in a course
 * comment fragment; confirm does nothing.
 */
package app.courses.details;

import com.project.base.utils.AlertDialogUtils;
import com.project.courses.Fragment.NewCourseCommentFragment;

public class CourseCommentDeleteListener implements AlertDialogUtils.SecondaryClickCallback {
    public final NewCourseCommentFragment fragment;
    public final int position;

    public CourseCommentDeleteListener(NewCourseCommentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSecondaryClick() {
        // The id is read at click time, so position must still index comments.
        fragment.deleteComment(String.valueOf(fragment.comments.get(position).getId()));
    }
    @Override
    public void onConfirm() {

    }

}
