package com.project.jifu.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseFragment;
import com.project.base.bean.AddCommentSuccessEventBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.R;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Opened through the router. The extras read in initView are "type", "id", "from" and
 * "otherUserId".
 */
@Route(path = "/jifu/activity/AddCommentActivity")
public class AddCommentActivity extends BaseActivity {


    @BindView(R.id.view_shouming_bg)
    public View viewShoumingBg;
    @BindView(R.id.iv_close_popu)
    public ImageView ivClosePopu;
    @BindView(R.id.tv_release_comment)
    public TextView tvReleaseComment;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.ll_add_comment)
    public LinearLayout llAddComment;
    public int commentType;
    public int newsId;
    public String fromSource;
    public String otherUserId;

    @Override
    public void initView() {
        refreshUI(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.parseColor("#80000000"));
        }
        // The type picks the endpoint: 1 is a dynamic post, 2 a topic, 3 news, 4 a course. Any
        // other value, including the default 0, makes the release button do nothing.
        commentType = getIntent().getIntExtra("type", 0);
        newsId = getIntent().getIntExtra("id", 0);
        fromSource = getIntent().getStringExtra("from");
        otherUserId = getIntent().getStringExtra("otherUserId");
        etComment.requestFocus();
    }


    @Override
    public void initListener() {
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled for any non-empty text, even whitespace only. The empty
                // check in onViewClicked uses the same rule.
                if (s.length() > 0) {
                    tvReleaseComment.setEnabled(true);
                    tvReleaseComment.setTextColor(getResources().getColor(R.color.ThemeColor));
                } else {
                    tvReleaseComment.setEnabled(false);
                    tvReleaseComment.setTextColor(getResources().getColor(R.color.color_A0CBFF));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 整个底部弹出框
     */
    @OnClick({R.id.view_shouming_bg, R.id.iv_close_popu, R.id.tv_release_comment})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.view_shouming_bg) {
            finish();
        } else if (view.getId() == R.id.iv_close_popu) {
            finish();
        } else if (view.getId() == R.id.tv_release_comment) {
            if (TextUtils.isEmpty(etComment.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                if (commentType == 1) {
                    // Each submit runs only after getCntScanEnd has checked the text and called
                    // back. The submit methods then re-read the field rather than the text that
                    // was scanned.
                    getCntScanEnd(etComment.getText().toString(), this::submitDynamicComment);
                } else if (commentType == 2) {
                    getCntScanEnd(etComment.getText().toString(), this::loadAddTopicComment);
                } else if (commentType == 3) {
                    getCntScanEnd(etComment.getText().toString(), this::submitNewsComment);
                } else if (commentType == 4) {
                    getCntScanEnd(etComment.getText().toString(), this::loadCourseAddCommentData);
                }
            }
        }
    }



    private void submitNewsComment() {
        Map<String, String> params = new HashMap<>();
        // The server expects lowercase "userid"/"newsid" here, but the other endpoints use
        // camelCase keys.
        params.put("userid", UserPrefs.getUserId());
        params.put("newsid", String.valueOf(newsId));
        params.put("content", etComment.getText().toString());
        final JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addNewsComment, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("评论成功");
                etComment.setText("");
                insertJiFen(UserPrefs.getUserId(), "评论资讯");
                EventBus.getDefault().post(new AddCommentSuccessEventBean(fromSource));
                finish();
            }
        });
    }

    private void submitDynamicComment() {
        Map<String, String> params = new HashMap<>();
        params.put("dtHtId", String.valueOf(newsId));
        params.put("userId", UserPrefs.getUserId());
        params.put("dtHtPlPic", "");
        params.put("dtHtPlDesc", etComment.getText().toString());
        // "cryptonym" 0 is sent as a string on every endpoint.
        params.put("cryptonym", String.valueOf(0));
        final JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzDtHtPl, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                ToastUtils.showShort("评论成功");
                etComment.setText("");
                insertJiFenWithCallback(UserPrefs.getUserId(), "评论动态", new BaseFragment.ResultCallback() {
                    @Override
                    public void onResult() {
                        // The post's author is only credited and notified when it is someone else.
                        // A null otherUserId counts as someone else.
                        if (!UserPrefs.getUserId().equals(otherUserId)) {
                            insertJiFen(otherUserId, "动态（话题动态）被评论");
                            // The "4" and the later "13" are the message categories for a dynamic
                            // post and a topic respectively. The other arguments are left empty.
                            sendUMengMessage(UserPrefs.getUserId(), "动态被评论", "4", "", "", "", String.valueOf(newsId), "", String.valueOf(0), "");
                        }
                    }
                });
                // finish() runs right away, without waiting for the points callback. Unlike news
                // and course, this path posts no AddCommentSuccessEventBean.
                finish();
            }
        });
    }
    @Override
    public void finish() {
        super.finish();
        // This pairs with the bottom-sheet style of the screen: it slides out downward with no
        // enter animation.
        overridePendingTransition(R.anim.empty, R.anim.push_bottom_out);
    }

    public void loadAddTopicComment() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(newsId));
        params.put("userId", UserPrefs.getUserId());
        params.put("dtHtPlDesc", etComment.getText().toString());
        params.put("cryptonym", String.valueOf(0));
        final JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzHtCommentPl, this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                ToastUtils.showShort("评论成功");
                etComment.setText("");
                insertJiFenWithCallback(UserPrefs.getUserId(), "评论动态", new BaseFragment.ResultCallback() {
                    @Override
                    public void onResult() {
                        if (!UserPrefs.getUserId().equals(otherUserId)) {
                            insertJiFen(otherUserId, "动态（话题动态）被评论");
                            sendUMengMessage(UserPrefs.getUserId(), "动态被评论", "13", "", "", "", String.valueOf(newsId), "", String.valueOf(0), "");
                        }
                    }
                });
                finish();
            }
        });
    }

    public void loadCourseAddCommentData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        params.put("courseId", String.valueOf(newsId));
        params.put("content", etComment.getText().toString());
        params.put("cryptonym", "0");
        final JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addKcCourseReviewList, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("评论成功");
                etComment.setText("");
                // Here the self-check gates the commenter's own points. The author gets no credit
                // on course comments.
                if (!UserPrefs.getUserId().equals(otherUserId)) {
                    insertJiFenWithCallback(UserPrefs.getUserId(), "评论课程", new BaseFragment.ResultCallback() {
                        @Override
                        public void onResult() {
                        }
                    });
                }
                EventBus.getDefault().post(new AddCommentSuccessEventBean(fromSource));
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_comment;
    }
}
