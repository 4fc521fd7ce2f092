/*
 * Shows one homework item to a teacher: the homework requirement as HTML in a WebView, a two-tab
 * pager of student submissions and comments, and an emoji keyboard for typing comments. initView
 * reads courseId, homeworkId, mapFlag and msgType from the intent and builds the keyboard.
 * initData posts the detail request, and its success callback does the rest of the setup in order:
 * it sets the title, builds the WebView, sets the name and speakerId, then builds the pager, which
 * passes speakerId to the comment fragment. The input row is shown only on the comment tab.
 * Leaving through the back arrow or the back key calls onVideoProgressChanged with the homework
 * and course ids, and onDestroy tears down the WebView.
 */
package com.project.courses.teacher.activity.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.lzy.okgo.model.Response;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.utils.WebViewUtils;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.R;
import com.project.courses.student.bean.CourseGroupBean;
import com.project.courses.student.fragment.FileCommentFragment;
import com.project.courses.teacher.fragment.TeacherCourseJobFragment;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *@Description:定义此类为老师作业详情
 */
@Route(path = "/courses/teacher/activity/job/CourseTeacherJobActivity")
public class CourseTeacherJobActivity extends BaseActivity {

    @BindView(R.id.alivc_title_back)
    public ImageView alivcTitleBack;
    @BindView(R.id.alivc_title_small_more)
    public ImageView alivcTitleSmallMore;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.tab)
    public XTabLayout tab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R.id.bar_btn_send)
    public Button barBtnSend;
    @BindView(R.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R.id.ll_content_view)
    public LinearLayout ll_content_view;
    @BindView(R.id.bar_edit_text)
    public ClearEditText barEditText;
    //只在评论页显示的输入布局
    @BindView(R.id.ll_emotion)
    public LinearLayout ll_emotion;
    @BindView(R.id.ll_input)
    public LinearLayout ll_input;

    //定义是否匿名
    @BindView(R.id.iv_niming)
    public ImageView iv_niming;


    /**
     * Filled from the "courseId" extra by the ARouter injector; initView then reads the same extra
     * again.
     */
    @Autowired
    public int courseId;
    /**
     * Bound to the "id" extra; it is sent as the id field of the detail request and handed to both
     * tab fragments.
     */
    @Autowired(name = "id")
    public int homeworkId;

    /**
     * Read from the "isMap" extra in initView, with a default of 0.
     */
    public int mapFlag;//是否从地图传递过来
    public EmotionKeyboard emotionKeyboard;
    /**
     * Set only when the detail response carries data; initWebView and initViewPager dereference
     * it, so they run only inside that branch.
     */
    public CourseGroupBean courseGroupBean;
    /**
     * Taken from getHomeworkType; "1-1" selects the video title and any other value selects the
     * file title.
     */
    public String homeworkType;
    /**
     * Index of the tab opened first, read from the "msgType" extra: 0 opens student work and 1
     * opens comments.
     */
    public int msgType;
    /**
     * Filled from the detail response. If the screen is left before the response arrives,
     * onVideoProgressChanged receives "0".
     */
    public int speakerId;

    /**
     * Tab labels in the same order as the fragments added in initViewPager; the page listener
     * relies on index 1 being the comment tab.
     */
    public String[] tabTitles = {"学员作业", "评论"};
    /**
     * Image addresses taken from the built HTML; JsImageInterface hands this list and the tapped
     * index to the big-image screen.
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * 添加不触发键盘隐藏的控件
     */
    private List<View> getExcludeTouchHideInputViews() {
        // dispatchTouchEvent passes these views to hideKeyboardOnTouch so that touches on the send
        // button, emoji button, input row or emoji panel are treated apart from other touches.
        List<View> list = new ArrayList<>();
        list.clear();
        list.add(barBtnSend);
        list.add(emotionButton);
        list.add(ll_input);
        list.add(llEmotionLayout);
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_teacher_job;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // Reads the same extras again with a default of 0, so a missing extra here replaces any
        // value the injector kept.
        courseId = getIntent().getIntExtra("courseId", 0);
        homeworkId = getIntent().getIntExtra("id", 0);
        mapFlag = getIntent().getIntExtra("isMap", 0);

        //消息传入的分类
        msgType = getIntent().getIntExtra("msgType", 0);

        // emotionKeyboard must exist before dispatchTouchEvent and onBackPressed use it.
        initEmotionKeyboard();
    }

    @Override
    public void initData() {
        // The title, WebView and pager are built only after this request succeeds.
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
                // Hides the input row on the student-work tab and shows it on the comment tab;
                // with two fragments no other position occurs.
                if (position == 0) {
                    ll_emotion.setVisibility(View.GONE);
                } else if (position == 1) {
                    ll_emotion.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.alivc_title_back, R.id.alivc_title_small_more})
    public void onClick(View v) {
        int id = v.getId();
        // Reports progress with the fixed arguments "1-", 1L and 1 before closing; onBackPressed
        // makes the same call.
        if (id == R.id.alivc_title_back) {
            //返回
            onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(homeworkId),
                    "1-", String.valueOf(courseId), String.valueOf(speakerId), 1L, 1);
            finish();
        } else if (id == R.id.alivc_title_small_more) {
            //更多
            ToastUtils.showShort("优化中");
        }
    }

    private void initEmotionKeyboard() {
        List<Fragment> fragments = new ArrayList<>();
        // Links the emoji panel, content layout, edit text and emoji toggle button in one
        // EmotionKeyboard, which dispatchTouchEvent and onBackPressed later consult.
        emotionKeyboard = EmotionKeyboard.with(this).setEmotionView(llEmotionLayout).bindToContent(ll_content_view).bindToEditText(barEditText).bindToEmotionButton(emotionButton).build();

        //创建表情Fragment
        EmotiomComplateFragment f2 = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragments.add(f2);

        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(this.getSupportFragmentManager(), fragments);
        vpEmotionviewLayout.setAdapter(adapter);
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        // Emoji picks handled by the global click manager go into barEditText, the same edit text
        // that the comment fragment receives.
        globalOnItemClickManager.setEditText(barEditText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches DisplayUtils first, together with the excluded views and the
        // keyboard; the event is then passed on to normal dispatch regardless.
        DisplayUtils.hideKeyboardOnTouch(this, ev, this.getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // If the emotion keyboard consumes the back press, the activity stays open; otherwise
        // default back handling runs. The progress call below runs in both cases.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
        onVideoProgressChanged(UserPrefs.getUserId(), String.valueOf(homeworkId),
                "1-", String.valueOf(courseId), String.valueOf(speakerId), 1L, 1);
    }

    /**
     * 请求作业要求详情接口
     */
    private void loadHomeworkDetail() {
        // The body is a JSON object of three strings, with the key "courseid" in lower case. For
        // example, courseId 12 and homeworkId 34 produce "courseid":"12" and "id":"34" plus
        // loginUserId.
        Map<String, String> map = new HashMap<>();
        map.put("courseid", String.valueOf(courseId));
        map.put("id", String.valueOf(homeworkId));
        map.put("loginUserId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkDetails, this, jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean>> response) {
                // Without data, nothing is filled and no pager adapter is set; refreshUI(true)
                // runs either way.
                if (response.body().data != null) {
                    courseGroupBean = response.body().data;
                    homeworkType = courseGroupBean.getHomeworkType();
                    //判断顶部作业类别
                    if (homeworkType.equals("1-1")) {
                        tv_title.setText("视频作业");
                    } else {
                        tv_title.setText("文件作业");
                    }
                    // initWebView reads courseGroupBean, so it has to come after that field is
                    // assigned.
                    initWebView();
                    tvName.setText(courseGroupBean.getName());
                    // speakerId has to be set before initViewPager, which passes it to the comment
                    // fragment.
                    speakerId = courseGroupBean.getSpeakerId();
                    initViewPager();
                }
                refreshUI(true);
            }
        });
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Tab 0 lists student submissions for this homework id and type.
        fragments.add(new TeacherCourseJobFragment(homeworkId, homeworkType));
        // Tab 1 shows the comments and receives the activity's edit text, send button and
        // anonymous icon.
        fragments.add(new FileCommentFragment(String.valueOf(courseGroupBean.getUserId()), courseId, homeworkId, "1-", speakerId, barEditText, barBtnSend, iv_niming));
        BaseTitleFragmentAdapter adapter = new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // With two fragments this gives a limit of 1, so the tab that is not shown is kept instead
        // of being recreated on each switch.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setCurrentItem(msgType);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        //设置 缩放图片到合适的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        //加载缓存
        settings.setAppCacheEnabled(true);
        String body = courseGroupBean.getHomeworkRequire();
        // Adds an inline style to each "<img" occurrence. For example, "<img src=a>" becomes "<img
        // style="height:auto; width:100%" src=a>", so images scale to the page width.
        body = body.replace("<img", "<img style=\"height:auto; width:100%\"");//设置图片宽度自适应
        String headStr = "<header>"
                + WebViewUtils.buildHtmlHeadZoomable()
                + "</header>";
        String html = "<html>" + headStr + "<body>" + body + "</body></html>";
        // 获得网页中所有图片的路径集合
        imageUrls = AppUtil.extractImageUrls(html);
        // Registered under the name "imagelistner", which page JavaScript uses to reach openImage.
        webview.addJavascriptInterface(new JsImageInterface(), "imagelistner");
        webview.setHorizontalScrollBarEnabled(false);// 水平不显示
        webview.setVerticalScrollBarEnabled(false); // 垂直不显示
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After a page finishes loading, the cache is preferred and network images are
                // unblocked; shouldOverrideUrlLoading sets the opposite before each navigation.
                view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                view.getSettings().setBlockNetworkImage(false);
                //图片点击事件
                webview.loadUrl(WebViewUtils.buildImageClickScript());// 添加一个监听图片点击js
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                webview.getSettings().setBlockNetworkImage(true);
                webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Returning false lets the WebView load the link itself.
                return false;
            }
        });
        // 这种写法可以正确解析 中文UTF-8
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    /**
     * openImage is called from page JavaScript on a WebView thread rather than the main thread; it
     * opens the big-image viewer at the tapped index.
     */
    public class JsImageInterface {
        @JavascriptInterface
        public void openImage(int position) {
            BigImageActivity.startActivityBigImg(CourseTeacherJobActivity.this,imageUrls,position);
        }
    }


    /**
     * 点击更多弹框
     */
    public void TextPopUpWindow(Context context, View view) {
        // 创建一个PopuWidow对象
        //更多
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,true);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        Drawable drawable = getResources().getDrawable(android.R.color.transparent);
        popupWindow.setBackgroundDrawable(drawable);
        // The popup is created around the passed view, and that content is then replaced with the
        // pop_course layout before the popup is shown.
        View contentView = View.inflate(context, R.layout.pop_course, null);
        LinearLayout ll_2 = contentView.findViewById(R.id.ll_2);
        // 监听某个item的点击事件
        // 取消弹窗
        ll_2.setOnClickListener(v -> popupWindow.dismiss());
        // 获得焦点
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置好参数之后再show
        popupWindow.setContentView(contentView);
        // 第一个参数是相对的view控件，2：X轴偏移量，3：Y轴偏移量
        popupWindow.showAsDropDown(view, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    @Override
    public void onDestroy() {
        // Loads an empty page, clears history, detaches the WebView from its parent and destroys
        // it before super.onDestroy runs; setting the field to null keeps the destroyed view from
        // being used again.
        if (webview != null) {
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }
}
