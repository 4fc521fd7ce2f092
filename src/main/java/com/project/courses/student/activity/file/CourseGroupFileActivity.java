/*
 * Shows one course's courseware file as a scrolling list of page images, lets the user download
 * the file and opens its comment screen. initView reads the extras and wires the list. initData
 * posts the course id, courseware id and user id to the file-details endpoint. On reply it sets
 * the title, fills the pages, and toggles the empty placeholder and the download button. onClick
 * dispatches the back, download and comment views by id; download and comment both read
 * fileDetails, which stays null until the reply arrives.
 */
package com.project.courses.student.activity.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.FileBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.ZoomRecyclerView;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;
import com.project.courses.bean.CourseFileGroupBean;
import com.project.courses.student.adapter.CourseItemImgAdapter;
import com.project.courses.utils.MyFileDownLoadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.countdown.UserPrefs;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * A courseware file of a course (type "4-"), opened from the course's files tab with the extras
 * courseId, id (the courseware), wareType, speakId, type ("1" lecturer, "0" student) and isMap.
 * Shows the file's pages as zoomable images, downloads the file from the ring and opens the
 * courseware's discussion.
 */
public class CourseGroupFileActivity extends BaseActivity {
    public ImageView alivcTitleBack;
    public TextView alivcTitleTitle;
    public ImageView alivcTitleSmallMore;
    /**
     * Serves as both the download button and its progress indicator; it is switched to Loading
     * when a download starts.
     */
    public CircleProgressBar cpProgress;
    public TextView tvPinglun;
    public ZoomRecyclerView rv_img;
    /**
     * Placeholder shown only when the file has no page images.
     */
    public ImageView image;

    /**
     * The int extras default to 0 when absent.
     */
    public int courseId;
    public int id;
    public String wareType;
    public int speakId;
    public String type;
    /**
     * Null until a reply with data arrives; download and comment check it before use.
     */
    public CourseFileGroupBean fileDetails;
    public List<String> images = new ArrayList<>();
    public CourseItemImgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.course_group_activity_file;
    }

    @Override
    public boolean isTitleBarEnabled() {
        // No base title bar; the layout provides its own back view (alivc_title_back) and title
        // (alivcTitleTitle).
        return false;
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", 0);
        id = getIntent().getIntExtra("id", 0);
        wareType = getIntent().getStringExtra("wareType");
        speakId = getIntent().getIntExtra("speakId", 0);
        type = getIntent().getStringExtra("type");
        adapter = new CourseItemImgAdapter(R.layout.course_item_img, images);
        rv_img.setLayoutManager(new LinearLayoutManager(this));
        rv_img.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseid", String.valueOf(courseId));
        map.put("id", String.valueOf(id));
        map.put("loginUserId", UserPrefs.getUserId());
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareFileDetails, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<CourseFileGroupBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CourseFileGroupBean>> response) {
                        // Runs before the null check, so the loading state ends even when the
                        // reply is empty.
                        refreshUI(true);
                        fileDetails = response.body().data;
                        if (fileDetails == null) {
                            return;
                        }
                        alivcTitleTitle.setText(fileDetails.getName());
                        // The converted pages come as one comma-separated list of image URLs.
                        images.clear();
                        if (fileDetails.getCoursewareFilePicture() != null && !fileDetails.getCoursewareFilePicture().isEmpty()) {
                            // For example "p1.jpg,p2.jpg" gives two pages; a null or empty value
                            // leaves the list empty and shows the placeholder.
                            images.addAll(Arrays.asList(fileDetails.getCoursewareFilePicture().split(",")));
                        }
                        adapter.setList(images);
                        image.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
                        // Downloading is offered only for files marked downloadable (isDownload 1).
                        cpProgress.setVisibility(fileDetails.isDownload() == 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void initListener() {
    }

    /**
     * Routes clicks by view id; any other id is ignored.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.alivc_title_back) {
            finish();
        } else if (viewId == R.id.cp_progress) {
            // Does nothing until details with a file URL have loaded.
            if (fileDetails != null && fileDetails.getCoursewareFileUrl() != null) {
                cpProgress.setStatus(CircleProgressBar.ProgressStatus.Loading);
                // into the course's folder, which my downloads' 课件 tab lists from one FileBean per course
                MyFileDownLoadUtil.startDownload(fileDetails.getCoursewareFileUrl(), fileDetails.getCourseName(), fileDetails.getName());
                // Only one FileBean is kept per course: the row is created on the first download
                // of any file of this course and reused after that, so its course info comes from
                // whichever file was downloaded first.
                if (LitePal.where("courseId = ?", String.valueOf(courseId)).findFirst(FileBean.class) == null) {
                    FileBean bean = new FileBean();
                    bean.setCourseId(courseId);
                    bean.setCourseName(fileDetails.getCourseName());
                    // A null image or nickname is stored as ""; the course name and label are
                    // stored as given.
                    bean.setCourseImg(fileDetails.getCourseImg() == null ? "" : fileDetails.getCourseImg());
                    bean.setLableName(fileDetails.getLabelName());
                    bean.setSpeakName(fileDetails.getNickname() == null ? "" : fileDetails.getNickname());
                    bean.setPassword(new byte[0]);
                    bean.save();
                }
                ToastUtils.showShort("开始下载");
            }
        } else if (viewId == R.id.tv_pinglun) {
            // Opens the comment screen; userId falls back to 0 when details are not loaded, and
            // speakId comes from the intent.
            ARouter.getInstance().build("/courses/student/activity/file/StudentFileCommentActivity")
                    .withInt("coursewareId", id)
                    .withString("coursewareType", wareType)
                    .withInt("courseid", courseId)
                    .withInt("userId", fileDetails == null ? 0 : fileDetails.getUserId())
                    .withInt("speakId", speakId)
                    .navigation();
        }
    }
}
