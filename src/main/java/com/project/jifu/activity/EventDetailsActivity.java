/*
 * Shows one event lecture and lets the user sign up. initData requests the event by id together
 * with the user id. A reply with data is stored in details and drawn by show(), which also sets
 * the sign-up button's text and whether it is enabled. join() posts the sign-up and, on success,
 * marks details as joined and redraws, so the same logic in show() disables the button.
 */
package com.project.jifu.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.DataUtils;
import com.project.jifu.R;
import com.project.jifu.bean.EventDetailsBean;

import app.countdown.UserPrefs;

/**
 * Details of one activity lecture (the event grid of CourseEventActivity, "my events", the home
 * banner): title, time, place and description, with sign-up while it is open. Extra int "eventId".
 */
@Route(path = "/activity/EventDetailsActivity")
public class EventDetailsActivity extends BaseActivity {

    /**
     * 0 when the extra is absent.
     */
    public int eventId;
    /**
     * Null until a reply with data arrives.
     */
    public EventDetailsBean details;
    private TextView tvTitle, tvTime, tvAddress, tvContent, tvJoin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecture_event_details;
    }

    @Override
    public void initView() {
        setTitleText("活动详情");
        eventId = getIntent().getIntExtra("eventId", 0);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvAddress = findViewById(R.id.tv_address);
        tvContent = findViewById(R.id.tv_content);
        tvJoin = findViewById(R.id.tv_join);
    }

    @Override
    public void initData() {
        OkGo.<LzyResponse<EventDetailsBean>>get(UrlPaths.getActivityLectureById)
                .tag(this)
                .params("id", eventId)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<EventDetailsBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<EventDetailsBean>> response) {
                        refreshUI(true);
                        details = response.body().data;
                        // Without data the views keep their layout text.
                        if (details != null) show();
                    }

                    @Override
                    public void onError(Response<LzyResponse<EventDetailsBean>> response) {
                        // Hands the failed response to the base class's error display.
                        refreshErrorUI(false, response);
                    }
                });
    }

    private void show() {
        tvTitle.setText(details.getTitle());
        // Shown as "start - end", both formatted as month, day and time.
        tvTime.setText(DataUtils.formatMonthDayTime(details.getStarttime()) + " - " + DataUtils.formatMonthDayTime(details.getEndtime()));
        tvAddress.setText(details.getAddress());
        tvContent.setText(details.getContent());
        // signed up, or sign-up closed, or open to sign up
        if (details.isJoin() == 1) {
            // Checked before isOpen, so a user with isJoin 1 and isOpen 0 still sees 已报名.
            tvJoin.setText("已报名");
            tvJoin.setEnabled(false);
        } else if (details.isOpen() != 1) {
            // Any isOpen value other than 1 counts as closed.
            tvJoin.setText("报名已结束");
            tvJoin.setEnabled(false);
        } else {
            tvJoin.setText("立即报名");
            tvJoin.setEnabled(true);
        }
    }

    @Override
    public void initListener() {
        tvJoin.setOnClickListener(v -> join());
    }

    private void join() {
        OkGo.<LzyResponse<Object>>post(UrlPaths.addActivityLectureUser)
                .tag(this)
                .params("activityLectureid", eventId)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("报名成功");
                        // Updates the local copy instead of reloading, and show() then disables
                        // the button so the same user cannot send the sign-up again.
                        details.setJoin(1);
                        show();
                    }
                });
    }
}
