/*
 * Shows a lesson introduction given as HTML: newInstance stores it in the arguments under
 * "introduce", and initData reads it back and renders it in the bound web view.
 */
package com.project.courses.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.project.base.base.BaseFragment;
import com.project.courses.R;
import com.project.courses.R2;

/**
 * Introduction tab of the playback screen: shows the lesson's introduction HTML in a web view.
 */
public class PlayBackDescriptionFragment extends BaseFragment {
    @BindView(R2.id.webView)
    public WebView webView;

    /**
     * The text travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static Fragment newInstance(String introduce) {
        Bundle bundle = new Bundle();
        bundle.putString("introduce", introduce);
        PlayBackDescriptionFragment fragment = new PlayBackDescriptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_playback_description;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void addListener() {
    }

    @Override
    public void initData() {
        // Missing arguments or a null introduction render an empty page; the null base URL means
        // no page origin is given for relative links.
        String introduce = getArguments() != null ? getArguments().getString("introduce") : null;
        webView.loadDataWithBaseURL(null, introduce == null ? "" : introduce, "text/html", "utf-8", null);
    }
}
