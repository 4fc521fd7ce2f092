/*
 * Shows web content in a WebView, taken from one of three sources chosen by the "type" intent
 * extra: a record fetched from the server and rendered as HTML (types 1 and 3), a remote address
 * (types 2, 4, 6 and 7), or HTML markup passed in directly (type 5). initView reads the extra and
 * dispatches. fetchContent pulls the HTML field out of the response and hands it to loadHtml.
 * loadHtml wraps the fragment, stretches its images and records their URLs in imageUrls, which
 * ImageJsInterface later uses to open a viewer at the tapped position. The back key walks WebView
 * history first, and onDestroy tears the view down.
 */
package com.project.jifu.activity;

import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.activity.BigImageActivity;
import com.project.base.base.BaseActivity;
import com.project.base.bean.NameIdBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.WebViewUtils;
import com.project.jifu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 浏览器界面
 */
@Route(path = "/jifu/activity/WebViewActivity")
public class WebViewActivity extends BaseActivity {

    /**
     * Assigned in initView; onDestroy sets it to null, so nothing may touch it after teardown.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Read once in initView, then consulted again inside fetchContent's callback to decide which
     * response field to render.
     */
    public int type;
    /**
     * Only read when type is 1, where it is sent as the "id" query parameter.
     */
    public int agreementIndex; //协议类型id

    /**
     * Replaced on every loadHtml call; the positions that page script passes to openImage index
     * into this list.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // getColor(int) and setStatusBarColor are only called on API 23 and above because of this
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_web);

        //协议类型;等于1就为用户协议
        type = getIntent().getIntExtra("type", 0);
        // An unknown type, including the default 0 when the extra is missing, matches no branch
        // and leaves the WebView empty.
        if (type == 1) {
            agreementIndex = getIntent().getIntExtra("index", 0);
            fetchContent(UrlPaths.userAgreementMore);
        } else if (type == 2) {
            // Type 2 reads the "linkurl" key, while types 4, 5, 6 and 7 read "url".
            String linkUrl = getIntent().getStringExtra("linkurl");
            setupWebView(linkUrl);
        } else if (type == 3) {
            setTitleText("关于我们");
            fetchContent(UrlPaths.aboutUsDetails);
        } else if (type == 4) {
            String url = getIntent().getStringExtra("url");
            setupWebView(url);
        } else if (type == 5) {
            setTitleText("系统通知");
            String linkUrl = getIntent().getStringExtra("url");
            // For type 5 the "url" extra is treated as HTML markup, not an address; if the extra
            // is absent, content.replace in loadHtml throws a NullPointerException.
            loadHtml(linkUrl);
        } else if (type == 6) {
            setTitleText("云帆用户服务规则");
            String linkUrl = getIntent().getStringExtra("url");
            setupWebView(linkUrl);
        } else if (type == 7) {
            setTitleText("");
            String url=getIntent().getStringExtra("url");
            setupWebView(url);
        }
    }

    @Override
    public void initListener() {

    }

    private void fetchContent(String url) {
        // Only type 1 adds the "id" parameter; for type 3 the request carries no parameters.
        Map<String, String> params = new HashMap<>();
        if (type == 1) {
            params.put("id", String.valueOf(agreementIndex));
        }

        HttpManager.getInstance().GetRequets(url, this, params, new JsonCallback<LzyResponse<NameIdBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<NameIdBean>> response) {
                refreshUI(true);
                // A null data object shows a toast. A non-null object whose relevant field is null
                // shows nothing at all.
                if (response.body().data != null) {
                    NameIdBean itemBean = response.body().data;
                    String content;
                    // Type 1 renders getAgreementDesc and type 3 renders getDetails; any other
                    // type reaching this callback renders nothing.
                    if (type == 1) {
                        content=itemBean.getAgreementDesc();
                        if (itemBean.getAgreementDesc()!=null){

                            loadHtml(content);
                        }

                    } else {
                        if (type == 3) {
                                if (itemBean.getDetails()!=null){
                                    content=itemBean.getDetails();
                                    loadHtml(content);
                                }

                        }

                    }

                } else {
                    ToastUtils.showShort("暂无数据");
                }

            }

            @Override
            public void onError(Response<LzyResponse<NameIdBean>> response) {
                refreshErrorUI(false, response);
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setupWebView(String url) {
        refreshUI(true);
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100 hides the bar. Any lower value shows it again, so each new
                // navigation brings the bar back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Pins text at 100%, so the system font-scale setting does not enlarge the page text.
        webSettings.setTextZoom(100);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 不显示WebView的放大、缩小按键
        webSettings.setDisplayZoomControls(false);
        // 使用默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, such as images,
            // without the whole load being blocked.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is turned on only when the app's manifest marks it as debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);// 设置是否允许与JS交互
        webSettings.setSupportZoom(true);// 设置是否允许缩放
        webSettings.setBuiltInZoomControls(true);// 设置是否允许使用内置的缩放机制
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load, so the page is not shown even if the user
                // would accept the certificate.
                handler.cancel();//证书错误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
    }

    private void loadHtml(String content) {
        refreshUI(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);

        // Example: "<img src=a.png>" becomes "<img style="height:auto; width:100%" src=a.png>".
        // The match is case-sensitive, so "<IMG" tags keep their size.
        String htmlStr = content.replace("<img", "<img style=\"height:auto; width:100%\"");

        // Places the zoomable header markup from WebViewUtils before the body that holds the
        // fragment.
        htmlStr = "<html><header>" +
                WebViewUtils.buildHtmlHeadZoomable() +
                "</header>" +
                "<body>" + htmlStr + "</body></html>";

        // The list is built from the assembled markup; the openImage positions sent by the page
        // index into it.
        imageUrls = AppUtil.extractImageUrls(htmlStr);
        // The name "imagelistner" is the global that page script must call. It is registered
        // before the load below, because an added interface only becomes visible to pages loaded
        // after it.
        webView.addJavascriptInterface(new ImageJsInterface(), "imagelistner");
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webView.setWebViewClient(new WebViewClient() {
            // 在页面加载结束时
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebSettings settings = view.getSettings();
                // After the page finishes, switches to cache-first and unblocks network images;
                // shouldOverrideUrlLoading does the reverse when a navigation starts.
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                settings.setBlockNetworkImage(false);

                // The click script is injected only after the page finishes, so the img elements
                // it attaches to already exist.
                webView.loadUrl(WebViewUtils.buildImageClickScript());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebSettings settings = view.getSettings();
                settings.setBlockNetworkImage(true);
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Returning false lets the WebView load the navigation itself.
                return false;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // With a null base URL the page gets about:blank as its origin, so relative image or link
        // paths in the content have no host to resolve against.
        webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);

    }


    @Override
    public void onBackPressed() {
        // Back steps through pages the user opened from links and closes the activity only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Stops loading and detaches both clients before destroy, so late callbacks no longer
            // reach the progress bar or activity fields. Nulling the field makes a second call
            // skip the teardown.
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so its methods can reach the activity and its current imageUrls.
     */
    public class ImageJsInterface {
        @JavascriptInterface
        public void openImage(int position) {
            // JavascriptInterface methods run on a WebView background thread, not the UI thread.
            // The position is not range-checked here before it is passed on.
            BigImageActivity.startActivityBigImg(WebViewActivity.this, imageUrls, position);
        }

        @JavascriptInterface
        public void showVideo(int i) {
        }
    }
}
