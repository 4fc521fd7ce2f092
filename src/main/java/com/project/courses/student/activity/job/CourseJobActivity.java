/*
 * Shows one courseware homework page: it loads the homework details, renders the requirement HTML
 * in a WebView with tappable images, and hosts two tabs for student submissions and comments, with
 * an emotion keyboard for the comment input. initView reads the ids and builds the keyboard, and
 * initData starts the praise query and the detail query together. The detail response fills
 * homeworkType, speakerId and userId, which the commit query, the tabs, praise sending and
 * submission all read; before it arrives they hold null or 0. Submitting runs in order: picker or
 * file list result, size check, multipart upload under a progress dialog, submitHomework with the
 * returned URLs, then a rebuild of the tabs.
 */
package com.project.courses.student.activity.job;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.sydialoglib.SYDialog;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.utils.WebViewUtils;
import com.project.base.view.MyViewPager;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.R;
import com.project.courses.bean.FileUpImgBean;
import com.project.courses.student.activity.file.SelectFileListActivity;
import com.project.courses.student.bean.CourseGroupBean;
import com.project.courses.student.fragment.CourseJobFragment;
import com.project.courses.student.fragment.FileCommentFragment;
import com.wang.avi.AVLoadingIndicatorView;

import app.dialog.DialogControl;
import app.countdown.PermissionHelper;
import app.countdown.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*课程作业
 */
@Route(path = "/courses/student/activity/job/CourseJobActivity")
public class CourseJobActivity extends BaseActivity {
    /**
     * initView overwrites this from the "courseId" extra, so it ends up holding whatever that read
     * returns.
     */
    @Autowired
    public int courseId;    //课程id
    /**
     * initView overwrites this from the "id" extra, not from an extra named after the field.
     */
    @Autowired
    public int coursewareId;    //课件id
    @Autowired
    public int isMap;           //是否在地图跳页面详情
    /**
     * Starts true, but queryPraiseState replaces it with the server state, and onClick flips it
     * before each praise request is sent.
     */
    private boolean praised = true;
    /**
     * Order must match the fragments list built in setupViewPager, and the positions checked in
     * onPageSelected: index 0 is the submissions tab and index 1 is the comments tab.
     */
    private String[] tabTitles = {"学员作业", "评论"};
    /**
     * speakerId and userId come from the detail response; praiseCount mirrors the number shown in
     * tvPriseCount and is only changed locally after a praise request succeeds.
     */
    private int speakerId, userId, praiseCount = 0;
    /**
     * Last reported upload percentage, 0 to 100; showUploadDialog shows this value as soon as the
     * dialog is built.
     */
    private int uploadProgress;
    /**
     * A new dialog is created for each upload; upload errors, null upload data and the end of
     * submitHomework all dismiss it.
     */
    private SYDialog uploadDialog;
    private List<Fragment> fragments = new ArrayList<>();
    private CourseGroupBean courseGroup;
    /**
     * Assigned only inside the dialog's build callback; the upload progress callbacks write into
     * it.
     */
    private TextView tvProgress;
    /**
     * Filled from the built requirement page; the index that openImage receives from JavaScript is
     * looked up in this list.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Empty until an upload succeeds; a video upload sets only homeworkUrl, so homeworkPicture
     * keeps its earlier value. homeworkType "1-1" means a video homework, and any other value
     * means a file homework.
     */
    private String homeworkUrl = "", homeworkPicture = "", homeworkType;
    private FileCommentFragment commentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_job;
    }

    /**
     * Returns false, so the base activity is told this page needs no login.
     */
    public boolean isLoginRequired() {//判断是否登陆窗口
        return false;
    }

    @Override
    public void initView() {
        // The ids are read here from intent extras with 0 as the default, replacing any values
        // injected into the fields above.
        courseId = getIntent().getIntExtra("courseId", 0);
        coursewareId = getIntent().getIntExtra("id", 0);
        isMap = getIntent().getIntExtra("isMap",0);
        //表情键盘
        initEmotionKeyboard();
    }

    @Override
    public void initData() {
        //判断是否点赞
        queryPraiseState();
        // Both requests are sent at once without waiting for each other, so their responses may
        // arrive in either order; each one calls refreshUI(true) on its own.
        loadHomeworkDetail();
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the submissions tab the commit bar is shown and the comment input is hidden;
                // on the comments tab the two are swapped.
                if (position == 0) {
                    ll_emotion.setVisibility(View.GONE);
                    ll_commit.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    ll_emotion.setVisibility(View.VISIBLE);
                    ll_commit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //表情键盘
    private void initEmotionKeyboard() {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Binds the keyboard to the emoji panel, the content area it resizes, the comment edit
        // text and the toggle button; onBackPressed and dispatchTouchEvent later use this
        // instance.
        emotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(llEmotionLayout)
                .bindToContent(ll_content_view)
                .bindToEditText(barEditText)
                .bindToEmotionButton(emotionButton).build();
        // Takes the emoji grid fragment from the factory by the key 1 and makes it the only page
        // of the emoji ViewPager.
        EmotiomComplateFragment emotiomComplateFragment = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        mFragmentList.add(emotiomComplateFragment);
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), mFragmentList);
        vpEmotionviewLayout.setAdapter(adapter);
        // Routes taps on emoji items into barEditText.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.setEditText(barEditText);
    }

    //查询课件作业详情
    private void loadHomeworkDetail() {
        // All values are sent as strings; JSONObject(map) turns the map into the JSON body of the
        // detail request.
        Map<String, String> map = new HashMap<>();
        map.put("courseid", String.valueOf(courseId));
        map.put("id", String.valueOf(coursewareId));
        map.put("loginUserId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkDetails,
                CourseJobActivity.this, jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CourseGroupBean>> response) {
                        // With null data, none of the fields, text views, WebView or tabs are set
                        // up, but refreshUI(true) below still runs.
                        if (response.body().data != null) {
                            courseGroup = response.body().data;
                            homeworkType = courseGroup.getHomeworkType();
                            // "1-1" gives the video title and every other type gives the file
                            // title; setCommitButtonText uses the same test.
                            if ("1-1".equals(homeworkType)) {
                                tv_title.setText("视频作业");
                            } else {
                                tv_title.setText("文件作业");
                            }
                            // Needs courseGroup assigned first, because setupWebView reads its
                            // homework requirement HTML.
                            setupWebView();
                            tvPeople.setText(courseGroup.getLearningNum() + "人在学");
                            tvName.setText(courseGroup.getName());
                            tvTeacherName.setText(courseGroup.getNickname());
                            praiseCount = courseGroup.getPraiseNum();
                            speakerId = courseGroup.getSpeakerId();
                            tvPriseCount.setText(praiseCount + "");
                            userId = courseGroup.getUserId();
                            //查询是否已经提交作业,文件作业要先获取文件类型
                            queryCommitState();
                            // 设置视图
                            setupViewPager();
                        }
                        refreshUI(true);
                    }
                });
    }

    //查询是否已经提交作业
    private void queryCommitState() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("homeworkType", homeworkType);
        map.put("courseid", String.valueOf(courseId));
        map.put("speakerId", String.valueOf(speakerId));
        JSONObject jsonObject = new JSONObject(map);
        // The server answers 1 if this user already submitted; any other non-null value means no
        // submission yet, and a null answer leaves the button text unchanged.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkCommitIscommit,
                CourseJobActivity.this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (response.body().data != null) {
                            if (response.body().data == 1) {
                                setCommitButtonText("重新上传视频作业", "重新上传文件作业");
                            }else {
                                setCommitButtonText("上传视频作业", "上传文件作业");
                            }
                        }
                    }
                });
    }

    //查询是否点赞
    private void queryPraiseState() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(coursewareId));
        // "1-" is the courseware type sent here, in sendPraise, to the comment fragment and with
        // the exit progress call.
        map.put("coursewareType", "1-");
        map.put("courseid", String.valueOf(courseId));
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectCoursewarePraisebyUserid,
                CourseJobActivity.this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // 1 sets praised and the filled icon; any other non-null value clears it.
                        // A null answer keeps praised at its earlier value.
                        if (response.body().data != null) {
                            // 1 已点赞 0 未点赞
                            if (response.body().data == 1) {
                                praised = true;
                                ivPrise.setImageResource(R.mipmap.icon_prise);
                            } else {
                                praised = false;
                                ivPrise.setImageResource(R.mipmap.icon_unprise);
                            }
                        }
                        refreshUI(true);
                    }
                });
    }

    //设置视图
    private void setupViewPager() {
        // Called both after the detail loads and after a submission, so the old fragments are
        // cleared first to avoid doubling the tab list.
        if (fragments.size() != 0) {
            fragments.clear();
        }
        //创建碎片所需数据形参
        fragments.add(new CourseJobFragment(coursewareId, homeworkType));
        // The comment fragment gets the shared input bar views (edit text, send button and the
        // niming icon) so it can drive comment sending from them.
        commentFragment = new FileCommentFragment(String.valueOf(userId), courseId, coursewareId, "1-",
                speakerId, barEditText, barBtnSend, iv_niming);
        fragments.add(commentFragment);
        //创建adapter,view与fragment绑定
        BaseTitleFragmentAdapter titleFragmentAdapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments,
                tabTitles);
        viewPager.setAdapter(titleFragmentAdapter);
        // Links the tab strip to the pager so the titles from tabTitles appear on the tabs.
        tab.setupWithViewPager(viewPager);
    }

    //设置webview
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView() {
        // Wide viewport with overview mode fits the page to the screen width; JavaScript is needed
        // for the image click script run after loading.
        WebSettings ws = webview.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        ws.setAppCacheEnabled(true);
        //解决图片过大,限定图片显示宽度
        String html = courseGroup.getHomeworkRequire().replace("<img", "<img " + "style=\"height:auto; width:100%\"");
        //拼接一张完整的html
        StringBuilder sb = new StringBuilder();
        sb.append("<html><header>");
        sb.append(WebViewUtils.buildHtmlHead("16"));
        sb.append("</header><body>");
        sb.append(html);
        sb.append("</body></html>");
        // The URLs are taken from the complete page that is loaded below, and openImage indexes
        // into this list.
        imageUrls = AppUtil.extractImageUrls(sb.toString());
        // Page scripts reach ImageJsInterface under the name imagelistner.
        webview.addJavascriptInterface(new ImageJsInterface(), "imagelistner");
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // Once the page has loaded, switches to cache-first loading and unblocks network
                // images so every image is shown.
                view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                view.getSettings().setBlockNetworkImage(false);//所有图片将显示出来
                // Runs the image click script only after the page finishes, since it works on the
                // image elements of the loaded document.
                webview.loadUrl(WebViewUtils.buildImageClickScript());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // On navigation, blocks network images and turns off the cache; returning false
                // lets the WebView load the URL itself.
                view.getSettings().setBlockNetworkImage(true);          //阻止加载网络图片
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
                return false;
            }
        });

        // The built HTML is loaded as data with a null base URL and UTF-8 encoding.
        webview.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
    }

    // js通信接口
    public class ImageJsInterface {
        /**
         * Called by page JavaScript, which Android runs off the main thread; it opens the large
         * image viewer with the full URL list and starts at the given index.
         */
        @JavascriptInterface
        public void openImage(int index) {
            BigImageActivity.startActivityBigImg(CourseJobActivity.this, imageUrls, index);
        }
    }

    @OnClick({R.id.iv_prise, R.id.ll_teacher, R.id.btn_commit, R.id.alivc_title_back, R.id.alivc_title_small_more})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit) {
            // The picker or file list opens only when the permission check returns true and the
            // tap is not a repeat within 1000 ms.
            if (new PermissionHelper(this).requestCallPermissions(getResources().getString(R.string.project_name))) {
                if (AppUtil.isFastClick(1000)) {
                    return;
                } else {
                    //作业类型：1-1 视频作业，其他为文件作业
                    if ("1-1".equals(homeworkType)) {
                        // Video homework: a gallery of videos only, at most one selection, with a
                        // camera button; the result comes back under PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofVideo())
                                .maxSelectNum(1)
                                .previewImage(false)
                                .previewVideo(true)
                                .compress(true)
                                .videoMaxSecond(2000)                                  //视频最大秒数
                                .isCamera(true)                                                     // 是否显示拍照按钮
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        //跳转文件选择
                        Intent intent = new Intent(this, SelectFileListActivity.class);
                        // Request code 900 marks a result from the file list in onActivityResult.
                        startActivityForResult(intent, 900);
                    }
                }
            }
        } else if (id == R.id.iv_prise) {
            //点赞
            praised = !praised;
            // praised has already been flipped, so it holds the new state: for example, true
            // becomes false and sends isPraise 0 with the unpraised icon.
            if (praised) {
                sendPraise(1, R.mipmap.icon_prise);
            } else {
                sendPraise(0, R.mipmap.icon_unprise);
            }
        } else if (id == R.id.ll_teacher) {
            // Opens the lecturer's profile with values from the detail response, so it needs
            // courseGroup to be loaded.
            ClassCommentUtils.openPersonProfile(courseGroup.getLecturerType(), userId, "1", courseGroup.getSpeakerId());
        } else if (id == R.id.alivc_title_back) {
            // Sends the same exit progress report as onBackPressed before closing the page.
            onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(coursewareId), "1-",
                    String.valueOf(courseId), String.valueOf(speakerId), 1l, 1);
            finish();
        } else if (id == R.id.alivc_title_small_more) {
            // The more button only shows a toast.
            ToastUtils.showShort("优化中");
        }
    }

    //显示上传进度dialog
    public void showUploadDialog() {
        // The dialog cannot be cancelled by the user or by touching outside, so only the upload
        // and submit callbacks close it.
        this.uploadDialog = new SYDialog.Builder(this).setDialogView(R.layout.layout_upload)
                .setWidthRatio(0.5f).setCancelable(false).
                        setCancelableOutside(false).setDimAmount(0.8f).setBuildChildListener(new DialogControl.ItemClickListener() {
                    @Override
                    public void onItemClick(DialogControl dialog, View contentView, int screenWidth) {
                        AVLoadingIndicatorView aVLoadingIndicatorView = contentView.findViewById(R.id.loading);
                        // tvProgress is taken from the dialog layout here; the progress callbacks
                        // write to it after this point.
                        tvProgress = contentView.findViewById(R.id.tv1);
                        tvProgress.setText("上传进度 ：" + uploadProgress + "%");
                    }
                }).show();
    }

    //发送点赞或取消点赞
    private void sendPraise(int isPraise, int drawable) {
        // Sends a praise (isPraise 1) or a cancel (0) for this courseware; the icon and count
        // change only when the request succeeds.
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("coursewareType", "1-");
        map.put("courseid", String.valueOf(courseId));
        map.put("speakerId", String.valueOf(speakerId));
        map.put("isPraise", String.valueOf(isPraise));
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.insertorupdateCoursewarePraise,
                CourseJobActivity.this, jsonObject.toString(), new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        //成功后改变按钮图片显示
                        ivPrise.setImageResource(drawable);
                        // The drawable passed in is the icon for the state that was just sent.
                        refreshUI(true);
                        // The count is adjusted locally, not fetched again. A cancel at 0 leaves
                        // it at 0, and a praise at 4 shows 5.
                        if (isPraise == 1) {
                            //点赞成功后显示数量加一
                            praiseCount += 1;
                            tvPriseCount.setText(praiseCount + "");
                        } else {
                            //取消成功后显示数量减一
                            if (praiseCount > 0) {
                                praiseCount -= 1;
                                tvPriseCount.setText(praiseCount + "");
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is handled only with RESULT_OK; the request code 900 branch sits in
        // the else, so it is reached only when resultCode is not RESULT_OK and data is present.
        if (resultCode == Activity.RESULT_OK) {
            //相册选择视频
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first item is used, which matches maxSelectNum(1).
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getPath();
                List<File> files = new ArrayList<>();
                if (path != null) {
                    //对选择的文件再次进行过滤
                    handleSelectedFile(path, 1, files);
                }
            }
        } else if (requestCode == 900 && data != null) {
            // The file list returns the chosen path in the "path" extra; a null path does nothing.
            String filePath = data.getStringExtra("path");
            //对选择的文件再次进行过滤
            List<File> uploadFiles = new ArrayList<>();
            if (filePath != null) {
                handleSelectedFile(filePath, 2, uploadFiles);
            }
        }
    }

    /**
     * Status 1 means a video from the picker and 2 a file from the file list; it is passed through
     * unchanged to uploadFiles.
     */
    private void handleSelectedFile(String filePath, int status, List<File> uploadFiles) {
        //判断文件大小
        File file = new File(filePath);
        long filesize = 0;
        try {
            // If reading the size throws, filesize stays 0 and the formatted text below is built
            // from 0.
            filesize = AppUtil.getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String fileSize = AppUtil.formatSize(filesize);
        Log.e("filesize", "onActivityResult: " + fileSize);
        // The empty-file check works on the formatted text. A string with ".00B"
        // skips the upload with no message.
        if (!fileSize.contains(".00B")) {
            // Divides the byte count by 1024 twice and uploads while the result is under 100. For
            // example, 52,428,800 passes as 50, and 104,857,600 is refused as 100.
            if (filesize / 1024 / 1024 < 100) {
                // The list passed in starts empty, so each upload carries exactly one file.
                uploadFiles.add(new File(filePath));
                uploadFiles(uploadFiles, status);
            } else {
                ToastUtils.showShort("文件过大,超过100M!");
            }
        }
    }

    //上传文件 status 1选取视频 2文件
    private void uploadFiles(List<File> uploadFiles, int status) {
        ///显示progress
        showUploadDialog();
        // status selects the endpoint and the response type: 1 uploads to the video URL and gets
        // back a URL string, 2 uploads to the convert URL and gets back a FileUpImgBean.
        if (status == 1) {
            // A multipart request with the file under the form field "file", tagged with this
            // activity in OkGo.
            PostRequest<LzyResponse<String>> postRequest = OkGo.<LzyResponse<String>>post(UrlPaths.video).tag(this).isMultipart(true)
                    .addFileParams("file", uploadFiles);
            postRequest.execute(new JsonCallback<LzyResponse<String>>() {
                @Override
                public void uploadProgress(Progress progress) {
                    // Percent of bytes sent: for example 5,242,880 of 20,971,520 gives 524,288,000
                    // / 20,971,520 = 25.
                    uploadProgress = (int) (progress.currentSize * 100L / progress.totalSize);
                    tvProgress.setText("上传进度 ：" + uploadProgress + "%");
                }

                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    if (response.body().data != null) {
                        //删除图片压缩文件
                        PictureFileUtils.deleteCacheDirFile(CourseJobActivity.this);
                        homeworkUrl = response.body().data;
                        Log.e("uploadurl", "onSuccess: " + homeworkUrl);
                        ToastUtils.showShort("文件上传成功!");
                        //提交作业
                        submitHomework();
                    } else if (uploadDialog != null) {
                        // With null data the dialog is closed with no message and nothing is
                        // submitted.
                        uploadDialog.dismiss();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<String>> response) {
                    ToastUtils.showShort("文件上传失败");
                    refreshErrorUI(false, response);
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                }
            });
        } else if (status == 2) {
            // The file is uploaded to the convert endpoint, which answers with both a file URL and
            // a PNG preview URL.
            PostRequest<LzyResponse<FileUpImgBean>> postRequest = OkGo.<LzyResponse<FileUpImgBean>>post(UrlPaths.uploadFileConvert).tag(this).isMultipart(true)
                    .addFileParams("file", uploadFiles);
            postRequest.execute(new JsonCallback<LzyResponse<FileUpImgBean>>() {
                @Override
                public void uploadProgress(Progress progress) {
                    uploadProgress = (int) (progress.currentSize * 100L / progress.totalSize);
                    tvProgress.setText("上传进度 ：" + uploadProgress + "%");
                }

                @Override
                public void onSuccess(Response<LzyResponse<FileUpImgBean>> response) {
                    if (response.body().data != null) {
                        // The PNG URL becomes the homework picture and the file URL the homework
                        // link sent by submitHomework.
                        homeworkPicture = response.body().data.getPngUrl();
                        homeworkUrl = response.body().data.getFileUrl();
                        ToastUtils.showShort("文件上传成功!");
                        //提交作业
                        submitHomework();
                    } else if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<FileUpImgBean>> response) {
                    ToastUtils.showShort("文件转换图片失败");
                    refreshErrorUI(false, response);
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                }
            });
        }
    }

    //提交作业
    private void submitHomework() {
        // Sends the upload results with the ids from the detail response; homeworkUrl and
        // homeworkPicture must be set by the upload callback first.
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("homeworkType", homeworkType);
        map.put("courseid", String.valueOf(courseId));
        map.put("speakerId", String.valueOf(speakerId));
        map.put("homeworkUrl", homeworkUrl);
        map.put("homeworkPicture", homeworkPicture);
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addorupdateCoursewareHomeworkCommit,
                CourseJobActivity.this, jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (uploadDialog != null) {
                            uploadDialog.dismiss();
                        }
                        ToastUtils.showShort("作业提交成功!");
                        // After success the button switches to the re-upload text, and the tabs
                        // are rebuilt so the submission list reloads.
                        setCommitButtonText("重新上传视频作业", "重新上传文件作业");
                        setupViewPager();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Integer>> response) {
                        refreshErrorUI(false, response);
                        if (uploadDialog != null) {
                            uploadDialog.dismiss();
                        }
                    }
                });
    }

    //设置提交按钮文本
    private void setCommitButtonText(String mediaHomework, String fileHomework) {
        // Picks the text by the same "1-1" video test used for the title and for the picker
        // choice.
        if ("1-1".equals(homeworkType)) {
            btn_commit.setText(mediaHomework);
        } else {
            btn_commit.setText(fileHomework);
        }
    }

    /**
     * The exit report runs on every back press, including one the emotion keyboard takes over to
     * close itself, in which case the page stays open.
     */
    @Override
    public void onBackPressed() {
        //学习记录   --退出该页面
        onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(coursewareId), "1-",
                String.valueOf(courseId), String.valueOf(speakerId), 1l, 1);
        //是否隐藏表情键盘
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    //释放webview
    @Override
    public void onDestroy() {
        // The WebView is cleared, removed from its parent, then destroyed, and the field is set to
        // null so nothing touches it afterwards.
        if (webview != null) {
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a popup from the pop_course layout in place of targetView's content; the transparent
     * background and outside-touch setting let a tap outside close it, and ll_2 also closes it.
     */
    public void TextPopUpWindow(Context context, View targetView) {
        final PopupWindow popupWindow = new PopupWindow(targetView, ViewGroup.LayoutParams.WRAP_CONTENT, //宽度
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = getResources().getDrawable(android.R.color.transparent);
        popupWindow.setBackgroundDrawable(drawable);
        View contentView = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll_2 = contentView.findViewById(R.id.ll_2);
        ll_2.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(targetView, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    /**
     * Runs on every touch before normal dispatch, so the soft keyboard or emoji panel can be
     * hidden when the touch falls outside the excluded views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DisplayUtils.hideKeyboardOnTouch(this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Views where a touch must not hide the input: the send button, the emoji toggle, the input
     * row and the emoji panel.
     */
    private List<View> getExcludeTouchHideInputViews() {
        List<View> mExcludedViews = new ArrayList<>();
        mExcludedViews.clear();
        mExcludedViews.add(barBtnSend);
        mExcludedViews.add(emotionButton);
        mExcludedViews.add(ll_input);
        mExcludedViews.add(llEmotionLayout);
        return mExcludedViews;
    }


    // 表情键盘
    @BindView(R.id.ll_emotion)
    LinearLayout ll_emotion;
    /**
     * Commit bar, shown only on the submissions tab; ll_emotion is its counterpart on the comments
     * tab.
     */
    @BindView(R.id.ll_commit)
    LinearLayout ll_commit;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.ll_content_view)
    LinearLayout ll_content_view;
    /**
     * Passed to the comment fragment together with the edit text and the send button.
     */
    @BindView(R.id.iv_niming)
    ImageView iv_niming;
    @BindView(R.id.vp_emotionview_layout)
    NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R.id.emotion_button)
    ImageView emotionButton;
    @BindView(R.id.ll_emotion_layout)
    LinearLayout llEmotionLayout;
    @BindView(R.id.bar_edit_text)
    ClearEditText barEditText;
    @BindView(R.id.bar_btn_send)
    Button barBtnSend;
    /**
     * Built in initEmotionKeyboard; it is not a bound view.
     */
    private EmotionKeyboard emotionKeyboard;
    // 视图
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.iv_prise)
    ImageView ivPrise;
    @BindView(R.id.tv_priseCount)
    TextView tvPriseCount;
    @BindView(R.id.alivc_title_back)
    ImageView alivcTitleBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.alivc_title_small_more)
    ImageView alivcTitleSmallMore;

    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    /**
     * Set to null in onDestroy, which the null check there relies on.
     */
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    /**
     * Its text comes from setCommitButtonText, after the commit query or a successful submission.
     */
    @BindView(R.id.btn_commit)
    Button btn_commit;
}
