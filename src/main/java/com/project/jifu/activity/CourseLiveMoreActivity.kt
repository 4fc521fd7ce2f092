/*
 * Lists live-broadcast courses filtered by a horizontal row of column tabs, with pull-to-refresh,
 * paging and a back-to-top button. initData sets up the tab row and requests the columns; the
 * first child column's id becomes courseColumnId, which every course request sends. applyGrayscale
 * fetches the current page (normally 1) and replaces the list when page is 1, while loadLivePage
 * appends the next page on load more. Tab clicks, pull-to-refresh and onResume all reset page to 1
 * and go through applyGrayscale. mList is shared by both loaders, the adapter and the item click
 * handler.
 */
package com.project.jifu.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.bean.HomeLiveBean
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.base.utils.AnimalUtil
import app.countdown.UserPrefs
import com.project.courses.adapter.ColumTextAdapter
import com.project.courses.bean.ColmunSubBean
import com.project.jifu.R
import com.project.jifu.activity.search.SearchActivity
import com.project.jifu.adapter.MainLiveMoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.HashMap

import org.json.JSONObject

class CourseLiveMoreActivity : BaseActivity<BaseViewModel>(), View.OnClickListener {


    private var page = 1
    /**
     * Sent as "num" in every course request.
     */
    private val pageSize = 10
    private var mAdapter: MainLiveMoreAdapter? = null
    private var mList = mutableListOf<HomeLiveBean>()
    private lateinit var textAdapter: ColumTextAdapter
    /**
     * Backing list for the tab row; isClick marks the selected tab, and after a column load or a
     * tab click exactly one entry has it set.
     */
    private var mListtext = mutableListOf<ColmunSubBean>()
    /**
     * Empty until the columns load; onResume skips course loading while it is empty, so the first
     * course request comes from loadColumns.
     */
    private var courseColumnId = ""

    override fun getLayoutId(): Int = R.layout.activity_course_live_more

    override fun hasContentPage(): Boolean = false
    override fun initData() {
        setTitleText("直播")
        setShareIcon(R.mipmap.icon_search, View.OnClickListener {
            AnimalUtil.startActivityWithSharedElement(
                this,
                it,
                "search_name",
                SearchActivity::class.java
            )
        })
        findViewById<ImageView>(R.id.iv_top).setOnClickListener(this)
        isWindowTranslucent()
        (findViewById<View>(R.id.iv_empty) as ImageView).setImageResource(R.mipmap.empty_course)
        (findViewById<View>(R.id.tv_empty_tip) as TextView).text = "还没有任何课程~"
        // page starts at 1, so the list area stays hidden until a course request returns items.
        if (page == 1) {
            findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.GONE
        }

    }


    /**
     * Builds the horizontal tab row and requests the columns. It assigns the lateinit textAdapter
     * that initListener uses, so it must run before initListener.
     */
    private fun isWindowTranslucent() {
        //加载 多个分类导航栏
        textAdapter = ColumTextAdapter(R.layout.course_item_text, mListtext)
        val textLayoutManage = LinearLayoutManager(this)
        textLayoutManage.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recycler_text).layoutManager = textLayoutManage
        findViewById<RecyclerView>(R.id.recycler_text).adapter = textAdapter
        loadColumns()
    }
    /**
     * 根据类型获取对应课程栏目
     */
    private fun loadColumns() {
        // Sent as a JSON body with column type "5" and the root company id.
        val params: MutableMap<String, String> = HashMap()
        params["columnType"] = "5"
        params["rootcompanyid"] = UserPrefs.getRootCompanyId()
        HttpManager.getInstance().postRequestUpJson(
            UrlPaths.liveCourseColumnByLiveType, this,
            JSONObject(params as Map<*, *>?).toString(), object : JsonCallback<LzyResponse<List<ColmunSubBean>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<List<ColmunSubBean>>>) {
                    refreshUI(true)
                    response.body().data?.let {
                        // Only the children of the first returned column become tabs; nothing
                        // changes if that column has no child list.
                        if (!it.isNullOrEmpty() && !it[0].childList.isNullOrEmpty()) {//只加载第一个数据
                            if (mListtext.size != 0)
                                mListtext.clear()
                            mListtext.addAll(it[0].childList!!)
                            // The first tab is marked selected and every other one cleared.
                            for (j in 0 until mListtext.size) {
                                if (j == 0) {
                                    mListtext[0].isClick = true
                                } else {
                                    mListtext[j].isClick = false
                                }
                            }
                            textAdapter.setList(mListtext)
                            // For example, if the first child column has id 12, courseColumnId
                            // becomes "12" and page 1 of that column loads at once.
                            courseColumnId = "${mListtext[0].id}"
                            page = 1
                            applyGrayscale()
                        }
                    }
                }
            })
    }
    override fun initView() {
        mAdapter = MainLiveMoreAdapter(R.layout.item_live_more, mList)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
    }

    override fun initListener() {
        // Selecting a tab marks only that tab, redraws the row and reloads page 1 for its column.
        textAdapter.setOnItemClickListener { _, _, position ->
            for (j in 0 until mListtext.size) {
                if (position == j) {
                    mListtext[position].isClick = true
                } else {
                    mListtext[j].isClick = false
                }
            }
            textAdapter.notifyDataSetChanged()
            courseColumnId = "${mListtext[position].id}"
            page = 1
            applyGrayscale()
        }
        // Refresh and load more use different loaders: refresh replaces the list through
        // applyGrayscale, load more appends through loadLivePage with the incremented page.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                applyGrayscale()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadLivePage(page)
            }

        })
        // Indexes into mList, so mList must match what the adapter shows.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity")
                .withInt("courseId", mList[position].id)
                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                .navigation()
        }

        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The back-to-top button appears once the first visible row is at index 7 or later and
            // hides again above that.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManger = recyclerView.layoutManager
                if (layoutManger is LinearLayoutManager) {
                    if (layoutManger.findFirstVisibleItemPosition() > 6)
                        findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE
                    else
                        findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                }
            }
        })
    }

    override fun onClick(v: View) {
        // Scrolling is smooth, back to the first row.
        if (v == findViewById<ImageView>(R.id.iv_top))
            findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen reloads page 1 of the current column, but only after the columns
        // have loaded.
        if (!TextUtils.isEmpty(courseColumnId)) {//栏目id不为空 加载课程
            page = 1
            applyGrayscale()
        }
    }

    /**
     * 直播
     */
    private fun applyGrayscale() {
        // Reads the page field rather than taking a parameter; every caller sets page to 1 before
        // calling it.
        val params: MutableMap<String, String> = HashMap()
        params["rootcompanyid"] = UserPrefs.getRootCompanyId()
        params["page"] = "$page"
        params["num"] = "$pageSize"
        params["courseColumn"] = courseColumnId//栏目id
        params["userid"] = UserPrefs.getUserId()
        params["lecturerid"] = "-1"
        HttpManager.getInstance().GetRequets(
            UrlPaths.getLiveBroadcastCourseList,
            this,
            params,
            object : JsonCallback<LzyResponse<List<HomeLiveBean>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<List<HomeLiveBean>>>) {
                    // A non-empty result shows the list area and, on page 1, clears mList first so
                    // the new items replace the old; the return skips the empty handling below.
                    response.body().data?.run {
                        if (this.isNotEmpty()) {
                            findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.VISIBLE
                            if (page == 1)
                                mList.clear()
                            mList.addAll(this)
                            mAdapter?.setList(mList)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            return
                        }
                    }
                    // Null or empty data on page 1 hides the list area; the refresh spinner is
                    // stopped in either case.
                    if (page == 1) {
                        findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.GONE
                    }
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            })
    }

    /**
     * Appends the given page to mList without clearing it, and stops the load-more spinner rather
     * than the refresh one.
     */
    private fun loadLivePage(pageNumber: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["rootcompanyid"] = UserPrefs.getRootCompanyId()
        params["page"] = "$pageNumber"
        params["num"] = "$pageSize"
        params["courseColumn"] = courseColumnId//栏目id
        params["userid"] = UserPrefs.getUserId()
        params["lecturerid"] = "-1"
        HttpManager.getInstance().GetRequets(
            UrlPaths.getLiveBroadcastCourseList,
            this,
            params,
            object : JsonCallback<LzyResponse<List<HomeLiveBean>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<List<HomeLiveBean>>>) {
                    refreshUI(true)
                    response.body().data?.run {
                        if (this.isNotEmpty()) {
                            findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.VISIBLE
                            mList.addAll(this)
                            mAdapter?.setList(mList)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            return
                        }
                    }
                    //空布局处理
                    if (pageNumber == 1) {
                        findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.GONE
                    } else {
                        ToastUtils.showShort("暂无更多数据!")
                    }
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            })
    }

}
