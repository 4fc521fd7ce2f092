/*
 * Entry point for deep links. It starts SplashActivity with "from" set to "uri", then publishes
 * the link's type, id and channelId from a VIEW intent as a sticky EventBus event, and closes
 * itself.
 */
package com.project.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.project.base.R;
import com.project.base.bean.EventUriBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过 uri 启动时的处理类
 */
public class UriStartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uri_start);

        Intent intent = new Intent(UriStartActivity.this, SplashActivity.class);
        // In SplashActivity this value replaces the ad request with a 300 ms countdown to the main
        // screen.
        intent.putExtra("from", "uri");
        startActivity(intent);
        //处理跳转数据
        dispatchUriData();
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // This posts again using getIntent(), the intent held by the activity, before finishing.
        dispatchUriData();
        super.onNewIntent(intent);
        finish();
    }

    private void dispatchUriData() {
        String action = getIntent().getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            //获取完整的uri地址
            final Uri uri = getIntent().getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String id = uri.getQueryParameter("id");
                String channelId = uri.getQueryParameter("channelId");
                // A sticky post is kept by EventBus, so a subscriber that registers after the main
                // screen opens still gets the link data.
                EventBus.getDefault().postSticky(new EventUriBean(uri, type, id, channelId));
            }
        }
    }
}
