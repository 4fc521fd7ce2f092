/*
 * Shows a paged list of comments for one course and lets the user post a new comment. The input
 * box, submit button and anonymity icon belong to the host screen and are passed in through the
 * constructor. A CourseCommentPresenter is created in initView and sends page requests. Results
 * come back through the CourseCommentView callbacks this fragment implements. Those callbacks fill
 * the shared commentList and hand it to the adapter, and pageNum decides whether a page replaces
 * or extends the list.
 */
package com.project.courses.Fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CourseCommentAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseCommentBean;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.courses.R;
import com.project.courses.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;
import app.course.presenter.CourseCommentPresenter;
import app.course.view.CourseCommentView;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends BaseFragment implements CourseCommentView {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;
    /**
     * These views come from the host's layout, not this fragment's, and are set only by the
     * constructor; addListener dereferences them, so they must be non-null.
     */
    public ClearEditText commentInput;
    public Button submitButton;
    public ImageView anonymousIcon;
    /**
     * Backing list for the adapter. Both result callbacks append to it, and only a page-1 result
     * in showMoreComments clears it.
     */
    public List<CourseCommentBean> commentList = new ArrayList<>();
    public int courseId;
    /**
     * 1-based number of the page last requested. It is reset to 1 before each full reload.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * 0 means public and 1 means anonymous. The icon toggles it, and it is sent with each new
     * comment.
     */
    public int anonymousState;
    public CourseCommentAdapter commentAdapter;
    public CourseCommentPresenter presenter;
    public int commentType;
    public String targetUserId;
    public int sourceFlag = 0;


    public CourseCommentFragment(int type, int courseId, ClearEditText commentInput, Button submitButton,
                                 ImageView anonymousIcon, String userId, int sourceFlag) {
        this.commentType = type;
        this.courseId = courseId;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.anonymousIcon = anonymousIcon;
        this.targetUserId = userId;
        this.sourceFlag = sourceFlag;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.loadComments(String.valueOf(courseId), pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment makes the request ask for the next page; for example, pageNum
                // 1 becomes 2 on the first load-more.
                presenter.loadMoreComments(String.valueOf(courseId), ++pageNum, pageSize);
            }
        });

        submitButton.setOnClickListener(view -> {
            // Blank input is rejected locally. Otherwise addComment runs only inside the
            // checkContentScan callback, re-reading the box's text at that moment.
            if (TextUtils.isEmpty(commentInput.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                checkContentScan(commentInput.getText().toString(), () -> {
                    presenter.addComment(UserPrefs.getUserId(), String.valueOf(courseId), commentInput.getText().toString(), anonymousState);
                });
            }
        });

        anonymousIcon.setOnClickListener(view -> {
            // Toggles between the tinted icon with state 1 and the default drawable with state 0.
            if (anonymousState == 0) {
                AppUtil.tintImageView(anonymousIcon, R.color.ThemeColor);
                anonymousState = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                anonymousIcon.setImageResource(R.drawable.icon_topic_niming);
                anonymousState = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        });
    }

    @Override
    public void initView(View view) {
        // The presenter must exist before initData or any listener runs, because both call into
        // it.
        presenter = new CourseCommentPresenter<>(this);
        refreshLayout.setNestedScrollingEnabled(false);
        // Pull-down refresh is turned off, so the user can trigger only load-more from this
        // layout.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_comment;
    }

    @Override
    public void initData() {
        // Requests the first page; pageNum starts at 1.
        presenter.loadComments(String.valueOf(courseId), pageNum, pageSize);
        commentAdapter = new CourseCommentAdapter(R.layout.item_comment_course, commentList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(layoutManager);
        rv_comment.setAdapter(commentAdapter);
        rv_comment.setNestedScrollingEnabled(false);
    }

    @Override
    public void showNoComments() {
        // Resets the input and keyboard, then reloads from page 1 so the list starts over.
        commentInput.setText("");
        AppUtil.hideKeyboard(getActivity());
        ToastUtils.showShort("评论成功");
        pageNum = 1;
        presenter.loadComments(String.valueOf(courseId), pageNum, pageSize);
        // Credit is added only when the current user differs from targetUserId. The completion
        // callback is empty.
        if (!UserPrefs.getUserId().equals(targetUserId)) {
            addUserCredit(UserPrefs.getUserId(), "评论课程", () -> {

            });
        }
    }

    @Override
    public void showComments(List<CourseCommentBean> notices) {
        setLoading(true);
        // A non-empty page is added to whatever the list already holds, without clearing it. A
        // null or empty page only shows a toast.
        if (notices == null || notices.size() <= 0) {
            ToastUtils.showShort("暂无更多数据!");
        } else {
            commentList.addAll(notices);
            commentAdapter.setList(commentList);
        }
        // Ends the load-more animation whether or not data arrived.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMoreComments(List<CourseCommentBean> courses) {
        setLoading(true);
        if (courses == null || courses.size() == 0) {
            // An empty first page swaps the list for the empty view, while an empty later page
            // leaves the current list on screen.
            if (pageNum == 1) {
                setListVisibility(View.GONE, View.VISIBLE);
            }
        } else {
            setListVisibility(View.VISIBLE, View.GONE);
            // Page 1 replaces the contents and later pages append. For example, with pageNum 3,
            // ten new items are added after the existing twenty.
            if (pageNum == 1) {
                commentList.clear();
            }
            commentList.addAll(courses);
            commentAdapter.setList(commentList);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public <T> void showError(Response<T> response) {
        handleError(false, response);
    }

    /**
     * The first argument applies to the list and the second to empty_view; for example, (GONE,
     * VISIBLE) shows only the placeholder.
     */
    private void setListVisibility(int visibilityList, int visibilitytextView) {
        rv_comment.setVisibility(visibilityList);
        empty_view.setVisibility(visibilitytextView);
    }

    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;
}
