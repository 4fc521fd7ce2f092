/*
 * Shows the user's point-exchange orders in a paged, pull-to-refresh list, and lets each row be
 * deleted or opened in a details dialog. initData builds the adapter over the shared records list
 * and requests page 1. The presenter answers through showRecordList, showRecordMore,
 * showRecordDeleted or showError, which change records and push it to the adapter. The page
 * counter is shared by the refresh listener, the result callbacks and the dialog, so each callback
 * decides "first page" from its current value. orderStatus and fetchWay are copied from the tapped
 * row before the dialog is built, and they steer both the dialog's layout and its button action.
 */
package com.project.mine.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.sydialoglib.SYDialog;
import com.project.base.utils.AppUtil;
import com.project.mine.R;
import com.project.mine.adapter.CreditRecordAdapter;
import com.project.mine.bean.MineComPanyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.mine.presenter.OrderRecordPresenter;
import app.mine.view.OrderRecordView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OrderRecordView so the presenter created in initView can report results back to this
 * screen.
 */
public class CreditRecordActivity extends BaseActivity implements OrderRecordView {

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built in initData over records, so any change to records needs setList or a notify call
     * before it shows.
     */
    public CreditRecordAdapter adapter;
    /**
     * One backing list shared by the adapter and every callback; row positions from clicks index
     * straight into it.
     */
    public List<MineComPanyBean> records = new ArrayList<>();
    public OrderRecordPresenter presenter;
    /**
     * Page to request, starting at 1; refresh resets it to 1 and load-more increments it before
     * requesting.
     */
    public int page = 1;

    /**
     * Copied from the tapped row just before showInfoDialog, so the dialog layout and its button
     * read the same values.
     */
    public int orderStatus;
    public int fetchWay;
    /**
     * Last info dialog built; the confirm, send and address callbacks dismiss it if it is set.
     */
    public SYDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_credit_record;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("积分兑换记录");

        // initData and the refresh listener both call this presenter, so it must exist before
        // either runs.
        presenter = new OrderRecordPresenter<>(this);
        ivEmpty.setImageResource(R.mipmap.empty_duihuan);
        tvEmptyTip.setText("暂无兑换内容");
    }

    @Override
    public void initData() {
        adapter = new CreditRecordAdapter(R.layout.mine_item_record, records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only these two child views raise the item-child callback below.
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_get_info);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Sends the row's id as a string plus its order number; position is passed through
                // so showRecordDeleted removes the same row.
                presenter.loadDeletedOrders(String.valueOf(records.get(position).getId()), records.get(position).getOrderNo(), position);
            } else if (view.getId() == R.id.tv_get_info) {
                // Store the row's status and fetch way first, because the dialog builder reads
                // these fields rather than the row.
                orderStatus = records.get(position).getOrderStatus();
                fetchWay = records.get(position).getFetchWay();
                showInfoDialog(R.layout.layout_ad_info, position);
            }
        });
        // Initial load of page 1; results arrive through showRecordList.
        presenter.loadShopOrders(page);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down starts over at page 1 so showRecordList clears the old rows.
                page = 1;
                presenter.loadShopOrders(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: with page at 1 this requests page 2 and leaves page at 2 even if
                // that page comes back empty.
                presenter.loadShopOrders(++page);
            }
        });
    }

    @Override
    public void showRecordList(List<MineComPanyBean> list) {
        refreshUI(true);
        // An empty first page hides the whole list; an empty later page leaves the list as it is.
        if (list == null || list.size() == 0) {
            if (page == 1)
                refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            // Only page 1 replaces rows: a refresh returning 5 rows over 20 old ones leaves 5,
            // while any later page appends.
            if (page == 1)
                records.clear();
            records.addAll(list);
            adapter.setList(records);
        }
        // Reached on every path, so the refresh spinner stops even when the page is empty.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showRecordMore(List<MineComPanyBean> list) {
        refreshUI(true);
        // Load-more only appends; nothing is cleared here.
        if (list != null && list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            records.addAll(list);
            adapter.setList(records);
        } else {
            // An empty result while page is still 1 hides the list; otherwise a short toast
            // reports there is no more data.
            if (page == 1)
                refreshLayout.setVisibility(View.GONE);
            else
                ToastUtils.showShort("暂无更多数据!");
        }
        // Ends the load-more animation on both paths.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showRecordDeleted(Object result, int position) {
        // Removes by the position captured at click time, then redraws the whole list.
        records.remove(position);
        adapter.notifyDataSetChanged();
        ToastUtils.showShort("删除成功!");
    }

    @Override
    public void showConfirmDelivery(Integer result) {
        // The dialog may never have been built, hence the null check.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showsendGoods(Object result) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showUpdataAddress(Object result) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public <T> void showError(Response<T> response) {
        // Passes the failed response to the base class error handling.
        refreshErrorUI(false, response);
    }

    // Shows pickup or shipping details of the order; the middle button confirms receipt or updates the address.
    private void showInfoDialog(int res, int position) {
        // Closable by back press or an outside tap; the child listener fills the views once the
        // dialog view exists, and the dialog is kept so later callbacks can dismiss it.
        dialog = new SYDialog.Builder(this).setDialogView(res).setCancelable(true).setCancelableOutside(true).setBuildChildListener((dialog1, view, tag) -> {
            LinearLayout ll_people = view.findViewById(R.id.ll_people);
            TextView middle = view.findViewById(R.id.tv_middle);
            TextView warning = view.findViewById(R.id.tv_jinggao);
            TextView modeTv = (TextView) view.findViewById(R.id.tv_fangshi);
            TextView nameTv = (TextView) view.findViewById(R.id.tv_people);
            TextView numberTV = (TextView) view.findViewById(R.id.tv_number);
            EditText addressEt = (EditText) view.findViewById(R.id.ed_ads);
            LinearLayout expressLl = view.findViewById(R.id.ll_kuaidi);
            LinearLayout orderstatusLl = view.findViewById(R.id.ll_orderstatus);
            TextView expressTv = (TextView) view.findViewById(R.id.tv_kuaidi);
            TextView orderTv = (TextView) view.findViewById(R.id.tv_order);
            TextView infoTv = (TextView) view.findViewById(R.id.tv_text_info);

            // fetchWay 1 shows only the pickup phone and address, hiding the courier,
            // order-status, info and name rows; status 4 also hides the middle button.
            if (fetchWay == 1) {
                if (orderStatus == 4) {
                    warning.setText("领取信息");
                    modeTv.setText("自提");
                    numberTV.setText(records.get(position).getFetchPhone());
                    addressEt.setText(records.get(position).getFetchAddress());
                    expressLl.setVisibility(View.GONE);
                    orderstatusLl.setVisibility(View.GONE);
                    infoTv.setVisibility(View.GONE);
                    middle.setVisibility(View.GONE);
                } else {
                    warning.setText("领取信息");
                    modeTv.setText("自提");
                    numberTV.setText(records.get(position).getFetchPhone());
                    addressEt.setText(records.get(position).getFetchAddress());
                    expressLl.setVisibility(View.GONE);
                    orderstatusLl.setVisibility(View.GONE);
                    infoTv.setVisibility(View.GONE);
                    middle.setVisibility(View.VISIBLE);
                }
                ll_people.setVisibility(View.GONE);
                // The pickup address is shown read-only.
                AppUtil.disableEdit(addressEt);

            } else {
                // Other fetch ways show recipient, address and courier details. Status 2 shows the
                // not-shipped note and a 确认 button and leaves the address editable. Status 3 shows
                // the shipped note with the button and a locked address. Status 4 is the same
                // without the button. Any other status leaves the views as inflated.
                if (orderStatus == 2) {
                    warning.setText("物流信息");
                    modeTv.setText("包邮");
                    nameTv.setText(records.get(position).getRealname());
                    numberTV.setText(records.get(position).getTelphone());
                    addressEt.setText(records.get(position).getAddress());
                    expressTv.setText(records.get(position).getLogisticsName());
                    orderTv.setText(records.get(position).getLogisticsNo());
                    expressLl.setVisibility(View.VISIBLE);
                    orderstatusLl.setVisibility(View.VISIBLE);
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("商家未发货");
                    middle.setVisibility(View.VISIBLE);
                    middle.setText("确认");
                } else if (orderStatus == 3) {
                    warning.setText("物流信息");
                    modeTv.setText("包邮");
                    nameTv.setText(records.get(position).getRealname());
                    numberTV.setText(records.get(position).getTelphone());
                    addressEt.setText(records.get(position).getAddress());
                    expressTv.setText(records.get(position).getLogisticsName());
                    orderTv.setText(records.get(position).getLogisticsNo());
                    expressLl.setVisibility(View.VISIBLE);
                    orderstatusLl.setVisibility(View.VISIBLE);
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("商家已发货");
                    middle.setVisibility(View.VISIBLE);
                    AppUtil.disableEdit(addressEt);
                } else if (orderStatus == 4) {
                    warning.setText("物流信息");
                    modeTv.setText("包邮");
                    nameTv.setText(records.get(position).getRealname());
                    numberTV.setText(records.get(position).getTelphone());
                    addressEt.setText(records.get(position).getAddress());
                    expressTv.setText(records.get(position).getLogisticsName());
                    orderTv.setText(records.get(position).getLogisticsNo());
                    expressLl.setVisibility(View.VISIBLE);
                    orderstatusLl.setVisibility(View.VISIBLE);
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("商家已发货");
                    middle.setVisibility(View.GONE);
                    AppUtil.disableEdit(addressEt);
                }
            }

            // The action follows the same two fields: with fetchWay 1 only status 2 confirms
            // receipt; otherwise status 2 sends the edited address text and status 3 confirms
            // receipt.
            middle.setOnClickListener(v -> {
                if (fetchWay == 1) {
                    if (orderStatus == 2) {
                        presenter.loadConfirmDelivery(String.valueOf(records.get(position).getId()), records.get(position).getOrderNo(), UserPrefs.getUserId());
                    }
                } else  {
                    if (orderStatus == 2) {
                        presenter.loadUpdateAddress(String.valueOf(records.get(position).getId()), records.get(position).getRealname(), records.get(position).getTelphone(),
                                addressEt.getText().toString());
                    } else if (orderStatus == 3) {
                        presenter.loadConfirmDelivery(String.valueOf(records.get(position).getId()), records.get(position).getOrderNo(), UserPrefs.getUserId());
                    }
                }
                // Whatever action ran, the dialog closes and the list reloads from page 1 at once,
                // without waiting for that action's callback.
                dialog1.dismiss();
                page = 1;
                presenter.loadShopOrders(page);
            });

        }).show();
    }
}
