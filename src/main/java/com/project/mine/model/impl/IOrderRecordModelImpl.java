/*
 * Network side of the shop order screens: it lists the current user's orders page by page, and
 * deletes, confirms delivery of, ships or re-addresses single orders. Every call builds a map,
 * turns it into a JSONObject and posts it as a JSON body through HttpManager. It then passes the
 * response data to the listener's onComplete, or the raw response to onError. The three calls that
 * confirm delivery, ship and re-address also show the server's message as a short toast after
 * notifying the listener.
 */
package com.project.mine.model.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.bean.MineComPanyBean;
import com.project.mine.model.OrderRecordModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class IOrderRecordModelImpl implements OrderRecordModel {
    @Override
    public void getShopItemOrderListUser(getShopItemOrderListUserListener listener, int page) {
        // Company id always comes from UserPrefs. The user id is added only when the login value
        // is not "3", so in that case the body has no userId key.
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", UserPrefs.getCompanyId());
        if (!UserPrefs.getLogin().equals("3")) {
            map.put("userId", UserPrefs.getUserId());
        }
        map.put("page", String.valueOf(page));
        // Page size is fixed by Constant.PageSize rather than chosen by the caller; only the page
        // number varies.
        map.put("num", String.valueOf(Constant.PageSize));
        // JSONObject(map) builds a flat JSON object from the entries, with every value a string,
        // so page 1 goes out as "page":"1".
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.shopItemOrderListUser, this,
                jsonObject.toString(), new JsonCallback<LzyResponse<List<MineComPanyBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineComPanyBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MineComPanyBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    /**
     * Identifies the order by both id and orderNo, and takes the user id from UserPrefs rather
     * than from the caller.
     */
    @Override
    public void loadDeletedOrderMore(DeletedOrderOnLoadListener listener, String id, String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", UserPrefs.getUserId());
        map.put("orderNo", orderNo);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteShopItemOrder, this,
                new JSONObject(map).toString(), new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        listener.onError(response);
                    }
                });
    }

    /**
     * Unlike the delete call, the user id here comes from the caller, and the server's data is
     * read as an Integer.
     */
    @Override
    public void loadconfirmDeliveryData(ConfirmDeliveryOnLoadListener listener, String id, String orderno, String userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("orderNo", orderno);
        map.put("userId", userid);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.confirmDelivery, this,
                new JSONObject(map).toString(), new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        listener.onComplete(response.body().data);
                        // The toast shows the server's message after the listener has run; on
                        // error no toast is shown here.
                        ToastUtils.showShort(response.body().message);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Integer>> response) {
                        listener.onError(response);
                    }
                });
    }

    /**
     * Records shipment of one item of an order, sending the logistics name and number given by the
     * caller together with the order and item ids.
     */
    @Override
    public void loadsendGoodsData(SendGoodsOnLoadListener listener, String id, String itemId, String logisticsName,
                                  String logisticsNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("itemId", itemId);
        map.put("logisticsName", logisticsName);
        map.put("logisticsNo", logisticsNo);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.sendGoods, this,
                new JSONObject(map).toString(), new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        listener.onComplete(response.body().data);
                        ToastUtils.showShort(response.body().message);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        listener.onError(response);
                    }
                });
    }

    /**
     * Sends the new name, phone and address for the order with this id.
     */
    @Override
    public void loadupdateAddressData(UpdateAddressOnLoadListener listener, String id, String realName, String telphone,
                                      String address) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The keys go out exactly as spelled here, realname and telphone, so renaming them changes
        // the JSON the server receives.
        map.put("realname", realName);
        map.put("telphone", telphone);
        map.put("address", address);
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateSendGoodsAddress, this,
                jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        listener.onComplete(response.body().data);
                        ToastUtils.showShort(response.body().message);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        listener.onError(response);
                    }
                });
    }
}
