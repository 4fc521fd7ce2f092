/*
 * Declares the calls for a user's shop exchange orders. Each call has its own listener, whose
 * onComplete gets the parsed data and whose generic onError gets the failed response. Most calls
 * name an order by both id and orderNo.
 */
package com.project.mine.model;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineComPanyBean;

import java.util.List;

/** Shop exchange orders (积分兑换记录): list, delete, confirm receipt, ship, change address. */
public interface OrderRecordModel {
    interface getShopItemOrderListUserListener {
        void onComplete(List<MineComPanyBean> bean);

        <T> void onError(Response<T> response);
    }

    interface UpdateAddressOnLoadListener {
        void onComplete(Object bean);

        <T> void onError(Response<T> response);
    }

    interface DeletedOrderOnLoadListener {
        void onComplete(Object bean);

        <T> void onError(Response<T> response);
    }

    interface ConfirmDeliveryOnLoadListener {
        /**
         * Confirming receipt completes with an Integer, while delete, ship and address change
         * complete with an untyped Object.
         */
        void onComplete(Integer bean);

        <T> void onError(Response<T> response);
    }

    interface SendGoodsOnLoadListener {
        void onComplete(Object bean);

        <T> void onError(Response<T> response);
    }

    /**
     * Only the page number is passed, with no user id or page size.
     */
    void getShopItemOrderListUser(getShopItemOrderListUserListener listener, int page);

    void loadDeletedOrderMore(DeletedOrderOnLoadListener listener, String id, String orderNo);

    void loadconfirmDeliveryData(ConfirmDeliveryOnLoadListener listener, String id, String orderNo, String userId);

    void loadsendGoodsData(SendGoodsOnLoadListener listener, String id, String itemId, String logisticsName, String logisticsNo);

    void loadupdateAddressData(UpdateAddressOnLoadListener listener, String id, String realName, String telphone, String address);
}
