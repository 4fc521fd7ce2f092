/*
 * Shows one file-type homework submission and lets the lecturer score it. initView reads the
 * intent extras and fills the header from them, so something shows before the network answers.
 * initData then posts the job id and the current user id to the commit-details endpoint. The reply
 * replaces the header name, the file text, the page images and the score, and on the first load it
 * builds the single comment tab. Scoring goes through submitScore, which posts the score and on
 * success redraws through showScore, the one method that decides which of tvPingfen and tvFenshu
 * is visible. jobDetails stays null until the first reply arrives and is read by both the comment
 * tab and the score request.
 */
package com.project.courses.student.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.GlideUtils;
import com.project.courses.R;
import com.project.courses.student.adapter.CourseItemImgAdapter;
import com.project.courses.student.bean.CourseJVDetailsBean;
import com.project.courses.student.fragment.JobDetailsComFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.countdown.UserPrefs;

import org.json.JSONObject;

/**
 * A file homework submission: who handed it in, the file and its page images, the lecturer's score
 * and the comments (JobDetailsComFragment). Opened with the extras jobId (int), name, url (the
 * author's avatar), userId and type ("1" = the lecturer, who may score; "0" = a student). The
 * sibling of CoursejobVideoDetailsActivity for submissions that are files.
 */
@Route(path = "/courses/student/activity/CoursejobFileDetailsActivity")
public class CoursejobFileDetailsActivity extends BaseActivity {
    /**
     * Defaults to 0 when the extra is absent; sent as "id" to both endpoints.
     */
    public int jobId;
    public String name;
    public String headUrl;
    /**
     * Only "1" counts as the lecturer; any other value, null included, fails the "1".equals checks
     * and is treated as a student.
     */
    public String type;
    /**
     * Null until loadJobDetails gets a reply with data; a reply without data keeps the previous
     * value.
     */
    public CourseJVDetailsBean jobDetails;

    public ImageView ivHead;
    public TextView tvJob;
    public TextView tvFile;
    public TextView tvFenshu;
    public TextView tvPingfen;
    public RecyclerView rvImg;
    public ViewPager viewPager;
    public ClearEditText barEditText;
    public Button barBtnSend;
    public ImageView ivNiming;
    /**
     * The same list instance is handed to imgAdapter and is cleared and refilled in place on each
     * load.
     */
    public List<String> images = new ArrayList<>();
    public CourseItemImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_job_file_details;
    }

    @Override
    public void initView() {
        jobId = getIntent().getIntExtra("jobId", 0);
        name = getIntent().getStringExtra("name");
        headUrl = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        setTitleText("作业详情");
        ivHead = findViewById(R.id.iv_head);
        tvJob = findViewById(R.id.tv_job);
        tvFile = findViewById(R.id.tv_file);
        tvFenshu = findViewById(R.id.tv_fenshu);
        tvPingfen = findViewById(R.id.tv_pingfen);
        rvImg = findViewById(R.id.rv_img);
        viewPager = findViewById(R.id.viewPager);
        barEditText = findViewById(R.id.bar_edit_text);
        barBtnSend = findViewById(R.id.bar_btn_send);
        ivNiming = findViewById(R.id.iv_niming);
        imgAdapter = new CourseItemImgAdapter(R.layout.course_item_img, images);
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.setAdapter(imgAdapter);
        // Without a name the header keeps its layout text until the reply supplies the nickname.
        if (name != null) {
            tvJob.setText(name + "的作业");
        }
        GlideUtils.getInstance().loadImageIfContextValid(this, headUrl, ivHead);
    }

    @Override
    public void initData() {
        loadJobDetails(true);
    }

    @Override
    public void initListener() {
        // Only the lecturer (type "1") scores; a student sees the score or a placeholder.
        tvPingfen.setOnClickListener(v -> AlertDialogUtils.showScoreDialog(this, name, (et) -> submitScore(et.getText().toString())));
        // The score text opens the dialog only for the lecturer, so a student tapping it gets
        // nothing.
        tvFenshu.setOnClickListener(v -> {
            if ("1".equals(type)) {
                AlertDialogUtils.showScoreDialog(this, name, (et) -> submitScore(et.getText().toString()));
            }
        });
    }

    /**
     * When first is true the comment tab is built after the data arrives, so JobDetailsComFragment
     * receives the loaded jobDetails; a call with false would refresh the views only.
     */
    private void loadJobDetails(boolean first) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(jobId));
        map.put("userId", UserPrefs.getUserId());
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkCommitDetails, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<CourseJVDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CourseJVDetailsBean>> data) {
                        // Runs before the null check, so the page leaves its loading state even
                        // when the reply has no data.
                        refreshUI(true);
                        // With no data, the header set from the intent stays and the image list is
                        // left untouched.
                        if (data.body().data == null) {
                            return;
                        }
                        jobDetails = data.body().data;
                        showScore(jobDetails.getHomeworkScore());
                        tvJob.setText(jobDetails.getNickname() + "的作业");
                        tvFile.setText(jobDetails.getHomeworkUrl() == null ? "" : jobDetails.getHomeworkUrl());
                        images.clear();
                        String pictures = jobDetails.getHomeworkPicture();
                        if (pictures != null && !pictures.isEmpty()) {
                            // For example "a.png,b.png" gives two entries, one row each; a null or
                            // empty string leaves the list empty.
                            images.addAll(Arrays.asList(pictures.split(",")));
                        }
                        imgAdapter.setList(images);
                        if (first) {
                            setupCommentTab();
                        }
                    }
                });
    }

    /**
     * With no score, the lecturer sees the tvPingfen button and the student sees tvFenshu with the
     * placeholder. With a score such as 85, both see "讲师评分：85分" and the button hides, though the
     * lecturer can still tap tvFenshu to score again.
     */
    private void showScore(Integer score) {
        if (score == null) {
            tvPingfen.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
            tvFenshu.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
            tvFenshu.setText("讲师暂未评分");
        } else {
            tvPingfen.setVisibility(View.GONE);
            tvFenshu.setVisibility(View.VISIBLE);
            tvFenshu.setText("讲师评分：" + score + "分");
        }
    }

    /**
     * Builds one tab titled 评论; the fragment is given the bottom input bar views so it handles
     * writing comments itself.
     */
    private void setupCommentTab() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new JobDetailsComFragment(UserPrefs.getUserId(), jobId, jobDetails, barEditText, barBtnSend, ivNiming));
        viewPager.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"评论"}));
    }

    /**
     * The score string is sent as typed, but after success Integer.valueOf parses it, so it must
     * be a decimal integer. speakerId falls back to 0 when no details have loaded.
     */
    private void submitScore(final String score) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(jobId));
        map.put("homeworkScore", score);
        map.put("speakerId", String.valueOf(jobDetails == null ? 0 : jobDetails.getSpeakerId()));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateHomeworkScore, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> data) {
                        ToastUtils.showShort("评分成功");
                        // Redraws from the submitted value instead of reloading the details.
                        showScore(Integer.valueOf(score));
                    }
                });
    }
}
