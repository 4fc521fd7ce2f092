// Plain stand-in for the Polyv cloud-class demo's live room screen (part of the live-streaming host,
// not rebuilt here). It is started by class name from ClassStartUtil with the room's extras and shows
// which channel and course it was opened for; there is no video or chat.
package com.easefun.polyv.cloudclassdemo.watch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PolyvCloudClassHomeActivity extends Activity {
    /** The open room, so a caller entering another room can finish this one first. */
    public static PolyvCloudClassHomeActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text(getIntent().getStringExtra("courseName")));
        root.addView(text("频道 " + getIntent().getStringExtra("channelid")));
        setContentView(root);
    }

    private TextView text(String s) {
        TextView t = new TextView(this);
        t.setText(s);
        return t;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
