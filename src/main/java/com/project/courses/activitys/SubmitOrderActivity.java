/*
 * Only inflates the submit-order layout as the screen's content when the activity is created;
 * nothing else is defined here.
 */
package com.project.courses.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.project.courses.R;

public class SubmitOrderActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_activity_submit_order);

    }
}
