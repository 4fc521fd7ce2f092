/*
 * Loads an existing event into the form when an id is passed, and on the publish action posts the
 * form as JSON to either the add or the update endpoint. eventId, read once in initView, decides
 * each branch: the screen title, whether initData fetches, whether "id" is sent, which URL is used
 * and which toast follows. A successful submit closes the screen.
 */
package com.project.circles.event.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.R;
import com.project.circles.bean.CircleEventBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.countdown.UserPrefs;

/**
 * Starts ("发起") a circle event, or edits one when the extra "id" names it: title, description,
 * place and times.
 */
public class EventStartActivity extends BaseActivity {
    /**
     * 0 is the default when the extra is missing and means a new event; any other value is the id
     * of the event being edited.
     */
    private int eventId;
    private EditText title;
    private EditText content;
    private EditText address;
    private EditText begin;
    private EditText end;

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_event_start;
    }

    @Override
    public void initView() {
        eventId = getIntent().getIntExtra("id", 0);
        setTitleText(eventId == 0 ? "发起活动" : "编辑活动");
        title = findViewById(R.id.edittext_title);
        content = findViewById(R.id.edittext_content);
        address = findViewById(R.id.edittext_address);
        begin = findViewById(R.id.tv_begin_time);
        end = findViewById(R.id.tv_end_time);
    }

    @Override
    public void initData() {
        // A new event starts with an empty form, so nothing is fetched.
        if (eventId == 0) return;
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(eventId));
        // Writes into the EditText fields found in initView, so those lookups must have run before
        // the reply arrives.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectQzHdById, this, new JSONObject(params).toString(),
                new JsonCallback<LzyResponse<CircleEventBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CircleEventBean>> response) {
                        CircleEventBean e = response.body().data;
                        // When the reply carries no data, the fields are left unchanged.
                        if (e == null) return;
                        title.setText(e.getTitle());
                        content.setText(e.getQzHdDesc());
                        address.setText(e.getQzHdSite());
                        begin.setText(e.getBeginTime());
                        end.setText(e.getEndTime());
                    }
                });
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initListener() {
        // Tapping the toolbar action with the publish label calls submit.
        setOperationText("发布", R.color.ThemeColor, v -> submit());
    }

    private void submit() {
        // Only title and content are required. Place and times are sent as typed, even when empty,
        // with no format check here.
        if (TextUtils.isEmpty(title.getText()) || TextUtils.isEmpty(content.getText())) {
            ToastUtils.showShort("请填写活动标题和内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Sent only when editing, and as a string like every value here; eventId 12 puts "id":"12"
        // in the body.
        if (eventId != 0) params.put("id", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("title", title.getText().toString());
        params.put("qzHdDesc", content.getText().toString());
        params.put("qzHdSite", address.getText().toString());
        params.put("beginTime", begin.getText().toString());
        params.put("endTime", end.getText().toString());
        HttpManager.getInstance().postRequestUpJson(eventId == 0 ? UrlPaths.addQzHd : UrlPaths.updateQzHdById, this,
                new JSONObject(params).toString(), new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // A new event gets a message saying it awaits review, and an edit gets a
                        // plain success message, before the screen closes.
                        ToastUtils.showShort(eventId == 0 ? "发布成功，等待审核" : "修改成功");
                        finish();
                    }
                });
    }
}
