/*
 * Shows course events in a two-column grid with pull-to-refresh and paging. initView builds the
 * adapter over mList, initListener attaches item-click navigation and the refresh and load-more
 * handlers, and onResume reloads page 1. Every load goes through loadEventPage, which observes the
 * view model's result and either replaces mList on page 1 or appends to it on later pages. The
 * shared page counter is kept in step with what was actually loaded.
 */
package com.project.jifu.activity

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.project.base.adapter.MyEventAdapter
import com.project.base.base.BaseActivity
import com.project.base.bean.EventBean
import com.project.base.utils.AppUtil
import com.project.jifu.R
import com.project.jifu.model.CourseEventVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CourseEventActivity : BaseActivity<CourseEventVM>() {

    /**
     * Assigned in initView; shown in place of the grid when the first page returns nothing.
     */
    var emptyView: LinearLayout? = null
    /**
     * Number of the last requested page: reset to 1 on refresh and resume, raised on load more,
     * and lowered again when a later page comes back empty.
     */
    private var page = 1
    private var eventAdapter: MyEventAdapter? = null
    /**
     * The adapter is built over this list and the click handler indexes into it by position, so it
     * must stay in step with what the adapter shows.
     */
    private var mList = mutableListOf<EventBean>()

    override fun getLayoutId(): Int = R.layout.activity_course_event

    override fun isTitleBarEnabled(): Boolean = false

    override fun initListener() {
        // Relies on eventAdapter having been created in initView; while it is null these calls do
        // nothing and no item clicks are handled.
        eventAdapter?.addChildClickViewIds(R.id.content, R.id.tv_to_delete)
        eventAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.content) {
                // Repeated quick taps are dropped so one tap opens one detail screen.
                if (AppUtil.isFastClick()) {
                    return@setOnItemChildClickListener
                }
                ARouter.getInstance().build("/activity/EventDetailsActivity")
                    .withInt("eventId",mList[position].id)
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadEventPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadEventPage(page)
            }

        })
    }

    override fun initView() {
        refreshUI(true)
        emptyView = findViewById(R.id.empty_view)
        setTitleText("活动讲座")
        eventAdapter = MyEventAdapter(R.layout.item_event_more,mList)
        val gridManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = gridManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = eventAdapter
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadEventPage(page)
    }
    /**
     * Each result first stops both refresh and load-more spinners and turns load more back on,
     * then decides from the data whether to turn it off again.
     */
    private fun loadEventPage(pageNumber : Int){
        viewModel?.loadCourseMoreData(this,pageNumber)?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
            if (it != null && it.size > 0){
                findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                emptyView!!.visibility = View.GONE
                // Later pages append to the existing items; page 1 replaces them.
                if (pageNumber > 1){
                    mList.addAll(it)
                }else {
                    mList.clear()
                    mList.addAll(it)
                }
                eventAdapter?.setList(mList)
            } else {//空布局处理
                // Example: if page 3 comes back empty, page drops back to 2 so the next load more
                // asks for 3 again, and the footer shows no more data. An empty or null page 1
                // instead hides the grid, shows the empty view and disables load more.
                if (pageNumber > 1){
                    page -= 1
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }else {
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                    emptyView?.visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                }
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)
            }
        })
    }
}
