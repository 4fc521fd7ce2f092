/*
 * Shows a course description as HTML in a WebView and, when asked, a header with the course name,
 * label tags, learner count and lecturer card. newInstance packs the content, a flag and an
 * optional CourseDetailsBean into arguments. initView reads them back, toggles the header and
 * fills it from the bean, which also replaces the description text. initData wraps that text in an
 * HTML page, collects its image URLs and loads it. Taps on images inside the page come back
 * through ImageListener and open a full-screen viewer over the collected URLs.
 */
package com.project.courses.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.utils.WebViewUtils;
import com.project.courses.R;
import com.project.courses.R2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseDescriptionFragment extends BaseFragment {
    @BindView(R2.id.webView)
    public WebView webView;
    /**
     * Set first from the "content" argument; initViewModel overwrites it with the bean's own
     * description whenever a bean is present.
     */
    public String courseDesc;
    public boolean showInfo;
    /**
     * Filled by initData from the final HTML; ImageListener.openImage hands this list to the image
     * viewer.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Built with Arrays.asList, so it is a fixed-size list backed by the array and cannot grow.
     */
    public List<String> imageArray = new ArrayList<>();
    /**
     * Written only by ImageListener.showVideo from page script.
     */
    public int videoIndex = 0;

    @BindView(R2.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R2.id.flv_flowlayout)
    public TagFlowLayout flvFlowlayout;
    @BindView(R2.id.tv_course_num)
    public TextView tvCourseNum;
    @BindView(R2.id.iv_teacher_header)
    public ImageView ivTeacherHeader;
    @BindView(R2.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R2.id.tv_teacher_name_and_lab)
    public TextView tvTeacherNameAndLab;
    @BindView(R2.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R2.id.rl_teacher)
    public RelativeLayout rlTeacher;
    @BindView(R2.id.ll_course_info)
    public LinearLayout llCourseInfo;


    public CourseDetailsBean courseDetails;

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_desctiption;
    }

    /**
     * Requires courseDetails to be non-null and the bound views to exist, which initView checks
     * before calling it.
     */
    private void initViewModel() {
        tvCourseName.setText(courseDetails.getCourseName());

        if (courseDetails.getKcCourseLabelCheckboxVoList() != null) {
            StringBuilder sb = new StringBuilder();

            for (CourseDetailsBean.LabelCheckboxBean listBean : courseDetails.getKcCourseLabelCheckboxVoList()) {
                sb.append(listBean.getName()).append(" | ");
            }
            flvFlowlayout.setVisibility(View.VISIBLE);
            // Each label becomes its own TextView inflated into the flow layout; a null label list
            // hides the layout instead.
            flvFlowlayout.setAdapter(new TagAdapter<CourseDetailsBean.LabelCheckboxBean>(courseDetails.getKcCourseLabelCheckboxVoList()) {
                @Override
                public View getView(FlowLayout parent, int position, CourseDetailsBean.LabelCheckboxBean listBean) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_teacher_label,
                            flvFlowlayout, false);
                    tv.setText(listBean.getName());
                    return tv;
                }
            });
        } else {
            flvFlowlayout.setVisibility(View.GONE);
        }


        // The click count is formatted as learners, so 12 shows as "12人在学".
        tvCourseNum.setText(String.format("%s人在学", courseDetails.getClickCount()));

        tvTeacherName.setText(courseDetails.getSpeakerName());

        // With an empty introduction only the speaker name shows; otherwise speaker "A" and
        // introduction "B" show as "A · B".
        if (TextUtils.isEmpty(courseDetails.getIntroduction())) {
            tvTeacherNameAndLab.setText(courseDetails.getSpeakerName());
        } else {
            tvTeacherNameAndLab.setText(String.format("%s · %s", courseDetails.getSpeakerName(), courseDetails.getIntroduction()));
        }

        tvFansNum.setText("" + courseDetails.getFollowMeCnt());
        GlideUtils.getInstance().loadPlaceholderImage(getActivity(), courseDetails.getHeadimg(), ivTeacherHeader, R.color.color_f5);

        courseDesc = courseDetails.getCourseDesc();
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The description argument is read first so the header bean, if any, can still replace
            // it.
            courseDesc = bundle.getString("content");
            showInfo = bundle.getBoolean("isShow", false);

            if (showInfo) {
                llCourseInfo.setVisibility(View.VISIBLE);
            } else {
                llCourseInfo.setVisibility(View.GONE);
            }

            // A missing or mismatched bean leaves courseDetails null, and the header fields are
            // then left unfilled.
            try {
                courseDetails = (CourseDetailsBean) bundle.getSerializable("CourseDetailsBean");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (courseDetails != null) {
            initViewModel();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSetting.setLoadWithOverviewMode(true);  // 页面宽度一致，不显示横向滚动条
        webSetting.setJavaScriptEnabled(true);
        // webSetting.setAppCacheEnabled(true); -- WebSettings has no app cache since API 33

        String html = (courseDesc == null ? "" : courseDesc).replace("<img", "<img style=\"height:auto; width:100%\"");
        String cssThem = WebViewUtils.buildHtmlHead("16");
        html = "<html><header>" + cssThem + "</header><body>" + html + "</body></html>";
        // The URLs are taken from the finished page, after the styling and wrapping, so they match
        // what the WebView renders.
        imageUrls = AppUtil.extractImageUrls(html);
        String[] list = AppUtil.extractImageUrls(html).toArray(new String[0]);
        if (list != null) {
            imageArray = Arrays.asList(list);
        }

        // Page script reaches ImageListener under the name "imagelistner", so the injected script
        // must use that exact name.
        webView.addJavascriptInterface(new ImageListener(), "imagelistner");
        //设置不出现水平滚动条、垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String s) {
                super.onPageFinished(webview, s);
                // Once loading ends, network images are unblocked again and the cache becomes
                // preferred, undoing the settings applied before navigation.
                webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webview.getSettings().setBlockNetworkImage(false);
                try {
                    String js = WebViewUtils.buildImageClickScript();
                    // The image-click script runs only after the page has finished, so the img
                    // elements it works on already exist.
                    webView.loadUrl(js);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 设置后 WebView 将不会从网络上取图片资源
                view.getSettings().setBlockNetworkImage(true);
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Returning false lets the WebView load the link itself, after images are blocked
                // and caching is turned off.
                return false;
            }
        });

        // A null base URL with inline data means relative links in the description have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @OnClick(R2.id.rl_teacher)
    public void onViewClicked() {
        if (courseDetails != null) {
            // Status 1 opens the lecturer's profile; any other value shows a toast saying the
            // lecturer has deregistered. Without a bean, a tap does nothing.
            if (courseDetails.getSpeakerStatus() == 1) {

                ClassCommentUtils.openPersonProfile(2, courseDetails.getUserId(), "1", courseDetails.getSpeakerId());
            } else {
                ToastUtils.showShort("该讲师已注销");
            }
        }
    }

    public class ImageListener {
        @JavascriptInterface
        public void openImage(int index) {
            // The index from page script is passed unchanged to the viewer together with
            // imageUrls, so it must line up with that list's positions.
            BigImageActivity.startActivityBigImg(getActivity(), imageUrls, index);
        }

        @JavascriptInterface
        public void showVideo(int index) {
            videoIndex = index;
        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The page is blanked and its history cleared before the view is detached from its
            // parent and destroyed. Setting the field to null keeps a second call from touching
            // the destroyed view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public static Fragment newInstance(String content, CourseDetailsBean courseDetailsBean, boolean showInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putBoolean("isShow", showInfo);
        // The bean is stored only when given, so initView sees no bean and skips the header fill.
        if (courseDetailsBean != null) {
            bundle.putSerializable("CourseDetailsBean", courseDetailsBean);
        }
        Fragment fragment = new CourseDescriptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
