/*
 * Requests video play authorization for the given ids. The ids string becomes the single ids field
 * of a JSON object, which is posted as a JSON body through HttpManager, and results go to the
 * caller's callback.
 */
package com.project.base.utils;

import android.content.Context;

import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 课程信息工具类
 */
public class ClassInfoUtil {
    /**
     * 请求阿里云播放鉴权
     */
    public static void requestVideoPlayAuth(Context mContext, String videoIds, JsonCallback<LzyResponse<List<VideoPlayAuthBean>>> callback) {
        // videoIds is stored unchanged, so any joining of several ids into one string is done by
        // the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("ids", videoIds);
        // 需要上传json的post
        JSONObject jsontemp = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.aliyunVideoPlayAuth, mContext, jsontemp.toString(), callback);
    }
}
