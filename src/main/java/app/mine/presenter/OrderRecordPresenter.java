/*
 * Sends order requests through an OrderRecordModel and reports each outcome to an OrderRecordView:
 * paged order lists, a delivery address change, an order deletion, a delivery confirmation and a
 * goods-sent update. Every method has the same shape. It returns at once if the weakly held view
 * is already gone, sends nothing if the model is null, and otherwise passes an anonymous listener
 * whose onComplete and onError fetch the view again and do nothing if it has been collected.
 * Failures from all five requests go to the one showError method.
 */
package app.mine.presenter;

import app.mine.view.OrderRecordView;
import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineComPanyBean;
import com.project.mine.model.OrderRecordModel;
import com.project.mine.model.impl.IOrderRecordModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class OrderRecordPresenter<T extends OrderRecordView> {

    /**
     * Public and not final, so any caller may replace or null it; each load method here checks it
     * before sending a request.
     */
    public OrderRecordModel model = new IOrderRecordModelImpl();
    /**
     * Holding the view weakly lets it be collected while a request is pending. Callbacks call
     * get() again rather than reuse the reference read before the request.
     */
    public WeakReference<T> view;

    public OrderRecordPresenter(T view) {
        this.view = new WeakReference<>(view);

    }

    public void loadShopOrders(int page) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.getShopItemOrderListUser(new OrderRecordModel.getShopItemOrderListUserListener() {
                @Override
                public void onComplete(List<MineComPanyBean> bean) {
                    OrderRecordView v = view.get();
                    if (v == null) {
                        return;
                    }
                    // Page 1 replaces the shown list through showRecordList; any other value, such
                    // as 2 or 3, goes to showRecordMore, and so does 0 or a negative number.
                    if (page == 1){
                        v.showRecordList(bean);
                    } else {
                        v.showRecordMore(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }


            }, page);
        }
    }

    public void loadUpdateAddress(String mobile, String consignee, String phone, String addressId) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadupdateAddressData(new OrderRecordModel.UpdateAddressOnLoadListener() {
                @Override
                public void onComplete(Object bean) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showUpdataAddress(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }


            }, mobile, consignee, phone, addressId);

        }
    }

    /**
     * The page argument is not sent to the model; the callback captures it and hands it back with
     * the result to showRecordDeleted.
     */
    public void loadDeletedOrders(String mobile, String orderId, int page) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadDeletedOrderMore(new OrderRecordModel.DeletedOrderOnLoadListener() {
                @Override
                public void onComplete(Object bean) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showRecordDeleted(bean,page);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }


            }, mobile, orderId);

        }
    }

    public void loadConfirmDelivery(String mobile, String orderId, String isdelivery) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadconfirmDeliveryData(new OrderRecordModel.ConfirmDeliveryOnLoadListener() {
                @Override
                public void onComplete(Integer bean) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showConfirmDelivery(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }


            }, mobile, orderId,isdelivery);

        }
    }

    /**
     * isdelivery and expressCode are forwarded to the model exactly as given, with no checks here.
     */
    public void loadSendGoods(String mobile, String orderId, String isdelivery,String expressCode) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadsendGoodsData(new OrderRecordModel.SendGoodsOnLoadListener() {
                @Override
                public void onComplete(Object bean) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showsendGoods(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    OrderRecordView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }


            }, mobile, orderId,isdelivery,expressCode);

        }
    }
}
