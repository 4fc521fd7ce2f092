/*
 * Shows the user's redemption records as a paged list with pull-to-refresh and load-more. The page
 * field is shared state: a refresh resets it to 1 and loadFirstPage replaces the list, while
 * load-more increments it before loadPage appends the next page. loadPage rolls the field back
 * when that page is empty or the request fails. Both requests send userid, page and num to
 * getStockCourse and fill the shared items list, which the adapter shows and the click handler
 * indexes into.
 */
package com.project.mine.activity

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.base.utils.ClassCommentUtils
import app.countdown.UserPrefs
import com.project.mine.R
import com.project.mine.adapter.MineCovRecordAdapter
import com.project.mine.bean.MineConversionBeanItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mine_activity_cov_record.*

/**
 * 兑换记录
 */
@Route(path = "/mine/activity/CovRecordActivity")
class CovRecordActivity : BaseActivity<BaseViewModel>() {
    // Created in initData. initListener dereferences it, so initData must run first or the
    // lateinit access throws.
    private lateinit var covAdapter: MineCovRecordAdapter

    // Backing list for the adapter and for click lookups, so adapter positions match indexes here.
    val items = mutableListOf<MineConversionBeanItem>()
    // 1-based number of the last page requested, sent as "page".
    var page=1
    // Sent as "num", the number of records asked for per page.
    var pageSize=10

    override fun getLayoutId(): Int = R.layout.mine_activity_cov_record

    override fun initListener() {
        // Hands the clicked record's type, id and channelid to routeCourseByType.
        covAdapter.setOnItemClickListener { adapter, view, position ->
            ClassCommentUtils.routeCourseByType(this, items[position].type, items[position].id, items[position].channelid)  }

        refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(layout: RefreshLayout) {
                // Resetting to 1 first makes loadFirstPage clear items instead of appending to
                // them.
                page=1
                loadFirstPage()

            }

            override fun onLoadMore(layout: RefreshLayout) {
                // The pre-increment advances the shared field before the request: page 1 becomes 2
                // and page 2 is requested. loadPage undoes this if nothing comes back.
                loadPage(++page)
            }

        })
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = getColor(R.color.white)
        }
        setTitleText("兑换记录")
        (refreshLayout as SmartRefreshLayout).setNoMoreData(true)

    }

    override fun initData() {
        covAdapter= MineCovRecordAdapter(R.layout.item_mine_cover,items)
        val layoutManager = LinearLayoutManager(this)
        recycler.layoutManager = layoutManager
        recycler.adapter = covAdapter
        loadFirstPage()
    }

    /**
     * 加载兑换记录第一页
     */
    private fun loadFirstPage() {
        val params = HashMap<String, String>()
        params["userid"] = UserPrefs.getUserId()
        params["page"] = page.toString()
        params["num"] = pageSize.toString()
        HttpManager.getInstance().GetRequets(
                UrlPaths.getStockCourse,
                this,
                params,
                object : JsonCallback<LzyResponse<List<MineConversionBeanItem>>>(this) {
                    override fun onSuccess(response: Response<LzyResponse<List<MineConversionBeanItem>>>) {
                        // This runs before the data check, so even an empty first page re-enables
                        // load more and stops both spinners.
                        refreshLayout.setEnableLoadMore(true)
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()

                        // Data is used only when it is non-null and non-empty. An empty later page
                        // leaves the list unchanged.
                        if (response.body().data!=null&&response.body().data.isNotEmpty()) {
                            // Only page 1 replaces the list; other pages are appended.
                            if(page==1){
                                items.clear()
                            }
                            items.addAll(response.body().data)
                            covAdapter.setList(items)
                            recycler.visibility = View.VISIBLE
                            ll_empty.visibility = View.GONE
                        }else{
                            // The empty view appears only for page 1, so a refresh that returns
                            // nothing hides the list.
                            if(page==1){
                            recycler.visibility = View.GONE
                            ll_empty.visibility = View.VISIBLE
                                }

                        }
                    }

                })
    }

    /**
     * 加载更多兑换记录
     */
    private fun loadPage(page: Int) {
        val params = HashMap<String, String>()
        params["userid"] = UserPrefs.getUserId()
        params["page"] = page.toString()
        params["num"] = pageSize.toString()
        HttpManager.getInstance().GetRequets(
            UrlPaths.getStockCourse,
            this,
            params,
            object : JsonCallback<LzyResponse<List<MineConversionBeanItem>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<List<MineConversionBeanItem>>>) {
                    refreshLayout.finishLoadMore()
                    if (response.body().data!=null&&response.body().data.isNotEmpty()) {
                        recycler.visibility = View.VISIBLE
                        items.addAll(response.body().data)
                        covAdapter.setList(items)
                    }else{
                        // Reads the field rather than the parameter, which shadows it.
                        if(this@CovRecordActivity.page==1){
                            recycler.visibility = View.GONE
                        }else{
                            // Rolls back the increment made in onLoadMore. For example, if page 3
                            // comes back empty, the field returns to 2, so the next load-more asks
                            // for page 3 again.
                            this@CovRecordActivity.page=this@CovRecordActivity.page-1
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        (refreshLayout as SmartRefreshLayout).setNoMoreData(true)

                    }
                }

                override fun onError(response: Response<LzyResponse<List<MineConversionBeanItem>>>) {
                    super.onError(response)
                    // A failed request also undoes the increment, so the same page is requested
                    // again on the next load-more.
                    this@CovRecordActivity.page=this@CovRecordActivity.page-1
                    refreshLayout.finishLoadMore()
                }
            })
    }

    override fun hasContentPage(): Boolean = false

}
