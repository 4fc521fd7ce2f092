/*
 * Shows one credit-shop item fetched by the id from the intent and lets the user exchange one
 * piece of it for credits. initView reads the id and binds the views, and initData posts that id
 * as JSON and fills the views when the answer arrives. exchange posts an order for one piece and
 * then calls initData again, so the shown stock is reread. Both requests share the details field,
 * so exchanging does nothing until a load has filled it.
 */
package com.project.mine.activity.shop;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.ShopDetailsBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.countdown.UserPrefs;

/**
 * 商品详情: one credit-shop item (extra "shopId") and its exchange for credits. Opened from the
 * shop's banner and grid and from the admin's preview.
 */
public class CreditDetailsActivity extends BaseActivity {
    public int shopId;
    public ShopDetailsBean details;
    public ImageView ivImg;
    public TextView tvName, tvPrice, tvStock, tvDesc, tvExchange;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_credit_details;
    }

    @Override
    public void initView() {
        setTitleText("商品详情");
        // A missing extra gives 0, which is still sent to the server as "0".
        shopId = getIntent().getIntExtra("shopId", 0);
        ivImg = findViewById(R.id.iv_img);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvStock = findViewById(R.id.tv_stock);
        tvDesc = findViewById(R.id.tv_desc);
        tvExchange = findViewById(R.id.tv_exchange);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(shopId));
        // The body is a JSON object of string values; for example, shopId 12 gives {"id":"12"}.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.shopItemDetails, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<ShopDetailsBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ShopDetailsBean>> response) {
                        // This runs before the null check, so an answer without data still
                        // refreshes the page state but leaves the views unfilled.
                        refreshUI(true);
                        details = response.body().data;
                        if (details == null) return;
                        tvName.setText(details.getItemName());
                        // The price is shown with the credits label appended; for example, 200
                        // becomes "200积分".
                        tvPrice.setText(details.getItemPrice() + "积分");
                        tvStock.setText("库存：" + details.getItemStock());
                        // A null description shows empty text instead of going through
                        // Html.fromHtml.
                        tvDesc.setText(details.getItemDesc() == null ? "" : Html.fromHtml(details.getItemDesc()));
                        GlideUtils.getInstance().loadImageIfContextValid(CreditDetailsActivity.this, details.getItemRecommendImg(), ivImg);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ShopDetailsBean>> response) {
                        refreshErrorUI(false, response);
                    }
                });
    }

    @Override
    public void initListener() {
        tvExchange.setOnClickListener(v -> exchange());
    }

    /** Exchanges one piece of the item for credits; the order then shows in the exchange record. */
    private void exchange() {
        // Ignores a tap made before the details arrive or after an answer that carried no data.
        if (details == null) return;
        Map<String, String> map = new HashMap<>();
        // The order uses the id from the loaded details, not the shopId extra.
        map.put("itemId", String.valueOf(details.getId()));
        map.put("userId", UserPrefs.getUserId());
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("itemCount", "1");
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addShopItemOrder, this, new JSONObject(map).toString(),
                new JsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("兑换成功");
                        // Only success is handled here, and the reload shows the stock after the
                        // exchange.
                        initData();
                    }
                });
    }
}
