/*
 * Shows one of the user's own events with its review state, fills it from the event-details
 * request, and offers edit and delete. initView reads the intent extras and hides the parts of the
 * shared details layout that this screen does not use. initData loads the event. delete posts the
 * id and closes the screen once the server confirms. eventId, read once in initView, keys every
 * request and the edit screen.
 */
package com.project.circles.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.R;
import com.project.circles.bean.EventDetailsBean;
import com.project.circles.event.activity.EventStartActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;

/**
 * One of my events that is not (yet) approved: its audit state and content, edit and delete.
 * Extras: "id", "name", "state" (0 审核中, 2 未通过).
 */
public class MineEventDetailsActivity extends BaseActivity {
    /**
     * Read from the "id" extra; a missing extra gives 0, which is then sent to the server as is.
     */
    private int eventId;
    /**
     * Kept so that the success callback of delete can dismiss the popup; it is null until the
     * delete icon is tapped.
     */
    private CommonPopup deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_event_details;
    }

    @Override
    public void initView() {
        eventId = getIntent().getIntExtra("id", 0);
        // Before the load, the title shows the "name" extra. The state label reads 未通过 only for
        // state 2, and 审核中 for any other value, including a missing extra.
        setTitleText("我的活动");
        ((TextView) findViewById(R.id.tv_nick)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_join)).setText(getIntent().getIntExtra("state", 0) == 2 ? "未通过" : "审核中");
        // The comment bar, the start button and the viewer count of the shared details layout are
        // hidden on this screen.
        findViewById(R.id.llComment).setVisibility(View.GONE);
        findViewById(R.id.tv_start).setVisibility(View.GONE);
        findViewById(R.id.tv_people_look).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // page and num are sent along with the id and user; only the event fields of the answer
        // are used.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        params.put("page", "1");
        params.put("num", "10");
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectApiQzHdandPl, this, new JSONObject(params).toString(),
                new JsonCallback<LzyResponse<EventDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<EventDetailsBean>> response) {
                        // refreshUI(true) runs before the null check, so it is called even when
                        // the body has no data, and the extras then stay on screen. With data, the
                        // loaded title replaces the name, and the time reads as begin and end
                        // joined by " - ".
                        refreshUI(true);
                        EventDetailsBean e = response.body().data;
                        if (e == null) return;
                        ((TextView) findViewById(R.id.tv_nick)).setText(e.getTitle());
                        ((TextView) findViewById(R.id.tv_content)).setText(e.getQzHdDesc());
                        ((TextView) findViewById(R.id.tv_address)).setText(e.getQzHdSite());
                        ((TextView) findViewById(R.id.tv_time)).setText(e.getBeginTime() + " - " + e.getEndTime());
                    }
                });
    }

    @Override
    public void initListener() {
        // Edit opens EventStartActivity with the same id.
        findViewById(R.id.iv_edit).setOnClickListener(v -> startActivity(new Intent(this, EventStartActivity.class).putExtra("id", eventId)));
        // Each tap builds a new popup anchored on ll_parent and stores it in deleteDialog;
        // confirming calls delete, whose success dismisses the latest popup.
        findViewById(R.id.iv_delete).setOnClickListener(v ->
                deleteDialog = new CommonPopup(this, findViewById(R.id.ll_parent), "确定删除该活动吗？", view -> delete()));
    }

    /**
     * Sends only the id. On success it dismisses the popup, shows a toast and finishes the
     * activity.
     */
    private void delete() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(eventId));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteQzHdById, this, new JSONObject(params).toString(),
                new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (deleteDialog != null) deleteDialog.dismiss();
                        ToastUtils.showShort("删除成功");
                        finish();
                    }
                });
    }
}
