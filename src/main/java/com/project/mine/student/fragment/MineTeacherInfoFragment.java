/*
 * Shows an HTML fragment passed in the arguments inside a WebView with images sized to full width,
 * and opens a tapped image in BigImageActivity. initView reads type and content and shows the
 * header only for type 3. initData wraps the content into a page, collects its image URLs into
 * imageUrls, exposes ImageJsInterface to page scripts as "imagelistner", and runs the image-click
 * script once the page finishes loading. openImage passes imageUrls with the index supplied by the
 * script.
 */
package com.project.mine.student.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseFragment;
import com.project.base.utils.AppUtil;
import com.project.base.utils.WebViewUtils;
import com.project.mine.R;
import com.project.mine.R2;

import java.util.ArrayList;
import java.util.List;

public class MineTeacherInfoFragment
  extends BaseFragment
{
  @BindView(R2.id.webview)
  WebView webview;
  @BindView(R2.id.tv_status)
  TextView tv_status;
  private int type;
  private String content;
  /**
   * Filled in initData from the same HTML that is loaded, and handed whole to the big-image screen
   * with the clicked index.
   */
  private List<String> imageUrls = new ArrayList<>();


  @Override
  public int getLayoutId() {
    return R.layout.mine_teacher_fragment_info;
  }

  @Override
  public boolean hasContentPage() {
    return false;
  }

  @Override
  public void initView(View view) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("type");
      content = arguments.getString("content");
    }
    if (type==3){
      tv_status.setText("讲师资料");
    }else {
      tv_status.setVisibility(View.GONE);
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void initData() {
    WebSettings settings = webview.getSettings();
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setJavaScriptEnabled(true);
    settings.setAppCacheEnabled(true);
    // With null content the WebView is left empty and no JavaScript interface is added.
    if (content!=null) {
      // Adds an inline style to every img tag so that images scale to the page width with their
      // aspect ratio kept.
      String newContent = content.replace("<img", "<img style=\"height:auto; width:100%\"");
      String head = WebViewUtils.buildHtmlHeadZoomable();
      String html = "<html><header>" + head + "</header><body>" + newContent + "</body></html>";
      imageUrls=AppUtil.extractImageUrls(html);
      // Added before the page loads, so the click script injected in onPageFinished can call
      // openImage.
      webview.addJavascriptInterface(new ImageJsInterface(), "imagelistner"); // 注入js函数监听
      webview.setHorizontalScrollBarEnabled(false);
      webview.setVerticalScrollBarEnabled(false);
      webview.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // After the load, the cache is preferred, network images are unblocked, and the click
          // script is run on the finished page.
          view.getSettings()
                  .setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存，没有缓存再从网络获取
          view.getSettings().setBlockNetworkImage(false);// 解除阻止加载图片
          webview.loadUrl(WebViewUtils.buildImageClickScript());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning false lets the WebView load the URL itself, after blocking network images
          // and turning off the cache.
          view.getSettings().setBlockNetworkImage(true);
          view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
          return false;
        }
      });
      webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

  }
  public class ImageJsInterface {

    @JavascriptInterface
    public void openImage(int index) {
      BigImageActivity.startActivityBigImg(getActivity(), imageUrls, index);
    }

  }
  @Override
  public void addListener() {

  }
  /**
   * Puts type and the HTML content in the arguments that initView reads back.
   */
  public static Fragment newInstance(int type,String content) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("content", content);
    MineTeacherInfoFragment fragment = new MineTeacherInfoFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
