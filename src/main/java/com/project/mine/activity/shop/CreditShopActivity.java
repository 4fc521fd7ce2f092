/*
 * Shows the points shop: the point balance passed in by the opening intent, a banner of up to six
 * recommended items, and a two-column paged grid of shop items. initData fills the banner once and
 * requests the first grid page. Pull-to-refresh and onResume reset the shared page field to 1, and
 * load-more advances it. loadPage's callbacks read that same field to choose between replacing and
 * appending items. Tapping a banner page or a grid item opens CreditDetailsActivity with that
 * item's id under "shopId", and the record row opens CreditRecordActivity. Banner autoplay is
 * paused in onPause and restarted in onResume.
 */
package com.project.mine.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.NameIdBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.CreditShopAdapter;
import com.project.mine.bean.MineBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.ui.dialog.CommonPopup;
import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.ObservableEmitter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 积分商城
 */
@Route(path = "/mine/activity/shop/CreditShopActivity")
public class CreditShopActivity extends BaseActivity {

    @BindView(R2.id.tv_1)
    public TextView tv_1;
    @BindView(R2.id.ll_credit)
    public LinearLayout llCredit;
    @BindView(R2.id.ll_record)
    public LinearLayout llRecord;
    @BindView(R2.id.rv_cycler)
    public RecyclerView rvCycler;
    @BindView(R2.id.iv_1)
    public ImageView iv_1;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_tuihuan)
    public TextView tv_tuihuan;
    @BindView(R2.id.constraint_layout)
    public ConstraintLayout constraint_layout;
    @BindView(R2.id.banner)
    public MZBannerView mMZBanner;
    @BindView(R2.id.iv_mage)
    public ImageView iv_mage;


    /**
     * Balance shown in tv_1, read once from the "myXueFen" intent extra; it is 0 when the extra is
     * absent.
     */
    public int credit;
    /**
     * Recommended items from the banner request. Banner page i maps to element i, which holds
     * because url is built from this list's leading elements in order.
     */
    public List<NameIdBean> recommendList = new ArrayList<>();
    public CommonPopup commonPopup;
    public CreditShopAdapter adapter;
    /**
     * Backing list handed to the adapter; a first-page load replaces its contents and later pages
     * append to it.
     */
    public List<MineBean> items = new ArrayList<>();
    /**
     * Paging cursor, starting at 1. loadPage's callbacks branch on this field as it stands when
     * the response arrives, not on the argument that was sent.
     */
    public int page = 1;
    /**
     * Index into items used by deleteShopItem; it defaults to 0.
     */
    public int selectedPosition;
    public View.OnClickListener deleteClickListener;

    //轮播图地址
    public List<String> url = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_credit_shop;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        credit = getIntent().getIntExtra("myXueFen", 0);
        setTitleText("积分商城");

        iv_1.setImageResource(R.mipmap.icon_credit_fenshu);
        // Concatenating with "" turns the int into text, because setText(int) would treat the
        // number as a string resource id.
        tv_1.setText("" + credit);

        tv_tuihuan.setText("兑换记录");
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so the callback takes the replace
                // branch.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request; loadPage's empty-result and error branches
                // decrement it again so a failed load-more does not skip a page.
                loadPage(++page);
            }
        });
        deleteClickListener = v -> {
            deleteShopItem();
        };
        //banner跳转
        mMZBanner.setBannerPageClickListener((view, position) -> {
            // The loop acts only when position equals an index, so it opens
            // recommendList.get(position) and does nothing when position is past the list's end.
            for (int i = 0; i < recommendList.size(); i++) {
                if (position == i) {
                    Intent intent = new Intent(CreditShopActivity.this, CreditDetailsActivity.class);
                    intent.putExtra("shopId", recommendList.get(i).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R2.id.ll_record)
    public void onClick(View v) {
        // The binding routes only ll_record clicks here, so this check always passes for calls
        // coming from it.
        if (v.getId() == R.id.ll_record) {
            startActivity(new Intent(this, CreditRecordActivity.class));
        }
    }

    @Override
    public void initData() {
        loadBanner();

        adapter = new CreditShopAdapter(R.layout.mine_item_credit_shop, items);
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvCycler.setLayoutManager(gridLayoutManager);

        rvCycler.setAdapter(adapter);
        // With nested scrolling and focus turned off, the grid scrolls with its parent and does
        // not take focus when its data arrives.
        rvCycler.setNestedScrollingEnabled(false);
        rvCycler.setFocusableInTouchMode(false);
        rvCycler.setFocusable(false);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads items at click time, so the id matches the list as it stands after any refresh
            // or append.
            startActivity(new Intent(CreditShopActivity.this, CreditDetailsActivity.class).putExtra("shopId", items.get(position).getId()));
        });

        loadPage(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 结束轮播
        mMZBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume reloads the grid from the top, for example after
        // returning from a detail or record screen.
        page = 1;
        loadPage(page);
        //开始轮播
        mMZBanner.start();
    }

    private void deleteShopItem() {
        Map<String, String> strMaps = new HashMap<>();

        // Sends the id of the item at selectedPosition, the current user id as updateUser and
        // state "0". items.get throws IndexOutOfBoundsException if the list is empty.
        strMaps.put("id", String.valueOf(items.get(selectedPosition).getId()));
        strMaps.put("updateUser", UserPrefs.getUserId());
        strMaps.put("state", String.valueOf(0));

        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteShopItemDetails, this,
                new JSONObject(strMaps).toString(), new JsonCallback<LzyResponse<Object>>(CreditShopActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        refreshUI(true);
                        commonPopup.dismiss();
                        // Removes by index, so selectedPosition must still point at the same item
                        // when the response arrives.
                        items.remove(selectedPosition);
                    }
                });
    }

    private void loadBanner() {
        Map<String, String> strMaps = new HashMap<>();

        // The request body is a JSON object holding only userId.
        strMaps.put("userId", UserPrefs.getUserId());

        HttpManager.getInstance().postRequestUpJson(UrlPaths.shopItemRecommendImgList, this,
                new JSONObject(strMaps).toString(), new JsonCallback<LzyResponse<List<NameIdBean>>>(CreditShopActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NameIdBean>>> response) {
                        refreshUI(true);
                        if (response.body().data != null) {
                            if (response.body().data.size() != 0) {
                                // The response list replaces recommendList, so banner clicks index
                                // into the same items whose URLs are shown.
                                recommendList = response.body().data;
                                // Caps the banner at six pages: 4 items give 4 URLs and 8 items
                                // give the first 6. The two loops together act as one loop up to
                                // Math.min(size, 6).
                                if (recommendList.size() < 6) {
                                    for (int i = 0; i < recommendList.size(); i++) {
                                        // URLs are appended to the url field rather than replacing
                                        // its contents.
                                        url.add(recommendList.get(i).getLoopUrl());
                                    }
                                } else {
                                    for (int i = 0; i < 6; i++) {
                                        url.add(recommendList.get(i).getLoopUrl());
                                    }
                                }
                                // The factory makes a new holder each time the banner asks for
                                // one, since every holder keeps its own ImageView.
                                mMZBanner.setPages(url, () -> new BannerViewHolder());
                            } else {
                                // An empty or null result swaps the banner for the static image
                                // iv_mage.
                                iv_mage.setVisibility(View.VISIBLE);
                                mMZBanner.setVisibility(View.GONE);
                            }
                        } else {
                            iv_mage.setVisibility(View.VISIBLE);
                            mMZBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<NameIdBean>>> response) {
                        // A failed request falls back to the same static image as an empty result.
                        refreshErrorUI(false, response);
                        iv_mage.setVisibility(View.VISIBLE);
                        mMZBanner.setVisibility(View.GONE);
                    }
                });
    }

    private void loadPage(int pages) {
        Map<String, String> strMaps = new HashMap<>();

        strMaps.put("userId", UserPrefs.getUserId());
        // The page number comes from the argument, and the page size from Constant.PageSize.
        strMaps.put("page", String.valueOf(pages));
        strMaps.put("num", String.valueOf(Constant.PageSize));

        HttpManager.getInstance().postRequestUpJson(UrlPaths.shopItemList, this,
                new JSONObject(strMaps).toString(), new JsonCallback<LzyResponse<List<MineBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                        // First-page path: a non-empty result replaces items, while an empty or
                        // null result hides the grid and leaves the earlier items in the list.
                        if (page == 1) {
                            if (response.body().data != null) {
                                if (response.body().data.size() != 0) {
                                    items.clear();
                                    items.addAll(response.body().data);
                                    adapter.setList(items);
                                    rvCycler.setVisibility(View.VISIBLE);
                                } else {
                                    rvCycler.setVisibility(View.GONE);
                                }
                            } else {
                                rvCycler.setVisibility(View.GONE);
                            }
                            // Finishing the refresh in every first-page case stops the header
                            // spinner whatever the data was.
                            refreshLayout.finishRefresh();
                        } else {
                            refreshUI(true);
                            refreshLayout.finishLoadMore();
                            if (response.body().data != null) {
                                if (response.body().data.size() != 0) {
                                    items.addAll(response.body().data);
                                    adapter.setList(items);
                                } else {
                                    // An empty page marks the end. For example, if page 3 comes
                                    // back empty, page returns to 2 and the loader shows its
                                    // no-more-data state.
                                    page--;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                page--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MineBean>>> response) {
                        super.onError(response);
                        // A first-page failure marks the refresh as failed. A later page steps
                        // back, so a retry asks for the same page number again.
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    //banner
    public static class BannerViewHolder implements MZViewHolder<String> {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_shop, null);
            imageView = (ImageView) view.findViewById(R.id.iv_mage);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // An empty or null URL shows the bundled placeholder bg_shop_img instead of a network
            // image.
            if (!TextUtils.isEmpty(data)) {
                GlideUtils.getInstance().loadImageIfContextValid(context, data, imageView);
            } else {
                GlideUtils.getInstance().loadResourceImage(context, R.mipmap.bg_shop_img, imageView);
            }
        }
    }


    /**
     * List.forEach needs API 24, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void demoListOperations() {
        List<String> names = new ArrayList();
        names.add("abc");
        names.add("abc");
        names.add("abc");
        names.add("123");
        names.add("abc");

        // remove(Object) drops only the first match, so the five entries become four and the log
        // reads list.size=4.
        names.remove("abc");

        LogUtils.d("list.size=" + names.size());

        // Iterator.remove deletes during iteration without a ConcurrentModificationException.
        // Afterwards only "123" remains, so each of the two loops below logs it once.
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (TextUtils.equals("abc", name)) {
                iterator.remove();
            }
        }

        for (String name : names) {
            LogUtils.d("demo:" + name);
        }

        names.forEach(name -> LogUtils.d(name));

    }

    public void rxJavaCode() {

        // This subclass calls onNext directly, with no onSubscribe or onComplete, so it logs only
        // the four Next lines for 1 to 4.
        Observable observable = new Observable() {
            @Override
            public void subscribeActual(Observer observer) {
                observer.onNext(1);
                observer.onNext(2);
                observer.onNext(3);
                observer.onNext(4);
            }
        };

        Observer observer = new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                LogUtils.d("demo->Next:" + o);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                LogUtils.d("demo->onComplete");
            }
        };


        observable.subscribe(observer);

        // create emits 11 to 14 and then completes, logging four Next lines followed by
        // onComplete.
        Observable observable2 = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(11);
                emitter.onNext(12);
                emitter.onNext(13);
                emitter.onNext(14);
                emitter.onComplete();
            }
        });

        observable2.subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer integer) {
                LogUtils.d("demo->Next:" + integer);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("demo->onComplete");
            }
        });

        Observable observable3 = Observable.just(21, 22, 23, 24);
        // Reuses the first observer: it logs 21 to 24, then onComplete, because just completes
        // after its last item.
        observable3.subscribe(observer);


        // timer emits a single 0 after one second, by default on RxJava's computation scheduler,
        // and then completes.
        Observable observable4 = Observable.timer(1, TimeUnit.SECONDS);
        observable4.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                LogUtils.d("demo->timer:Next:" + aLong);
                // Calling onComplete from onNext logs the completion line once, and the source's
                // own completion logs it a second time.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("demo->timer:onComplete");
            }
        });

        //周期性执行任务
        Observable observable5 = Observable.interval(1, TimeUnit.SECONDS);
        // takeUntil passes each value on and stops after the first value for which test returns
        // true. So 0, 1, 2 and 3 are logged, 3 ends the stream, and onComplete follows.
        observable5.takeUntil(new Predicate<Long>() {

            //true ：结束,false:继续
            @Override
            public boolean test(@NonNull Long aLong) throws Exception {
                return aLong > 2;
            }
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                LogUtils.d("demo->interval:Next:" + aLong);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                LogUtils.d("demo->interval:onComplete");
            }
        });

    }

}
