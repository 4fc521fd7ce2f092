/*
 * Loads and displays one news item and its first page of comments through NewsDetailPresenter,
 * with the inner Screen class receiving each result. initData fires three independent requests:
 * the item, a read record, and page 1 of comments with FIRST_COMMENTS per page. Posting, deleting
 * and returning to the screen each end in that same page-1 reload. showNewsCommentList replaces
 * the contents of the comments list in place, so the adapter and getComments see the same data.
 */
package com.project.jifu.activity.news;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.DataUtils;
import com.project.jifu.R;
import com.project.jifu.adapter.NewsCommentAdapter;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.bean.NewsDetail;

import java.util.ArrayList;
import java.util.List;

import app.countdown.UserPrefs;
import app.news.listener.NewsCommentDeleteListener;
import presenter.NewsDetailPresenter;
import view.NewsDetailView;

/**
 * Reads one news item (extra int newsId): its title, source, time, read count and text, then the
 * first comments; the reader can comment and delete their own comments, and open all comments
 * (CommentMoreActivity). Opening the screen records the read.
 */
@Route(path = "/activity/news/NewsDetailsActivity")
public class NewsDetailsActivity extends BaseActivity {
    /** Comments shown here; the rest are in CommentMoreActivity. */
    private static final int FIRST_COMMENTS = 5;

    /**
     * 0 when the extra is absent.
     */
    private int newsId;
    private NewsDetailPresenter<Screen> presenter;
    /**
     * The adapter is given this same instance; it is only cleared and refilled, never replaced.
     */
    private final List<NewsCommentListBean> comments = new ArrayList<>();
    private NewsCommentAdapter commentAdapter;
    /** Held here: the presenter keeps its view only weakly. */
    private final Screen screen = new Screen();

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initView() {
        setTitleText("资讯详情");
        newsId = getIntent().getIntExtra("newsId", 0);
        commentAdapter = new NewsCommentAdapter(R.layout.item_comment_news, comments);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(commentAdapter);
        presenter = new NewsDetailPresenter<>(screen);
    }

    @Override
    public void initData() {
        presenter.loadNewsDetails(newsId);
        presenter.recordNewsRead(newsId);
        presenter.loadNewsCommentList(newsId, 1, FIRST_COMMENTS);
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            EditText input = findViewById(R.id.et_comment);
            // Trimmed first, so whitespace-only input counts as empty.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入评论内容");
                return;
            }
            presenter.postNewsComment(newsId, text, 0);
        });
        findViewById(R.id.tv_all_comments).setOnClickListener(v ->
                startActivity(new Intent(this, CommentMoreActivity.class).putExtra("newsId", newsId)));
        // Registers the more icon so its taps reach the child-click listener below.
        commentAdapter.addChildClickViewIds(R.id.iv_more);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the reader's own comments can be deleted here.
            if (TextUtils.equals(comments.get(position).getUserId() + "", UserPrefs.getUserId())) {
                // The id check above compares text: a userId of 42 becomes "42" and must equal the
                // stored id exactly; other users' comments open no dialog.
                AlertDialogUtils.showThreeChoiceDialog(this, "", "删除", new NewsCommentDeleteListener(this, position), "1", "", "", "");
            }
        });
    }

    @Override
    public void onResume() {
        // The null check skips the reload if the screen resumes before initView has created the
        // presenter.
        super.onResume();
        // Comments added or deleted in CommentMoreActivity show on return.
        if (presenter != null) presenter.loadNewsCommentList(newsId, 1, FIRST_COMMENTS);
    }

    /** Deletes a comment of the news item, then reloads the comments. */
    public static void requestDeleteComment(NewsDetailsActivity activity, String commentId) {
        // The tag lets OkGo cancel the request by the activity. On success the reload of page 1
        // removes the deleted comment and updates the count label.
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteNewsComment)
                .tag(activity)
                .params("commentId", commentId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("删除成功");
                        activity.presenter.loadNewsCommentList(activity.newsId, 1, FIRST_COMMENTS);
                    }
                });
    }

    /**
     * Returns the live list backing the adapter, not a copy.
     */
    public static List<NewsCommentListBean> getComments(NewsDetailsActivity activity) {
        return activity.comments;
    }

    /** The presenter's view. */
    private class Screen implements NewsDetailView {
        @Override
        public void showNewsList(NewsDetail detail) {
            // The loading state ends even when detail is null.
            refreshUI(true);
            if (detail == null) return;
            ((TextView) findViewById(R.id.tv_title)).setText(detail.getTitle());
            ((TextView) findViewById(R.id.tv_source)).setText(detail.getSource());
            ((TextView) findViewById(R.id.tv_time)).setText(DataUtils.formatDateMinute(detail.getCreatetime()));
            ((TextView) findViewById(R.id.tv_read)).setText(detail.getReadcnt() + "阅读");
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(detail.getContent() == null ? "" : detail.getContent()));
        }

        @Override
        public void showNewsCommentList(List<NewsCommentListBean> list) {
            // Cleared and then filled so the list mirrors the latest page; a null list leaves it
            // empty and the label shows 暂无评论.
            comments.clear();
            if (list != null) comments.addAll(list);
            commentAdapter.notifyDataSetChanged();
            ((TextView) findViewById(R.id.tv_comment_count)).setText(comments.isEmpty() ? "暂无评论" : "评论");
        }

        @Override
        public void addNewsComment(Object data) {
            // Clears the input, then reloads page 1 so the new comment appears.
            ToastUtils.showShort("评论成功");
            ((EditText) findViewById(R.id.et_comment)).setText("");
            presenter.loadNewsCommentList(newsId, 1, FIRST_COMMENTS);
        }

        @Override
        public <T> void showError(Response<T> response) {
            // Errors from any of the presenter's requests go to the base class's error display.
            refreshErrorUI(true, response);
        }
    }
}
