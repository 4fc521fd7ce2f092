/*
 * Lists the current user's knowledge maps page by page from getOwnKnowledgeMap, posting the page
 * number, page size and user id as a JSON body. refreshMaps and loadMoreMaps send the same request
 * and differ only in how they handle the reply. Refresh clears mData on page 1 and ends the
 * refresh spinner, while load-more appends and ends the load spinner. The page field is shared:
 * onRefresh resets it to 1 and onLoadMore increments it before each request. Tapping a map opens
 * the teacher or the student detail screen, depending on whether the user is its speaker. A
 * back-to-top button appears once the list has scrolled past its first few items.
 */
package com.project.jifu.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.Constant
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.jifu.R
import com.project.mine.bean.MineBean
import com.project.mine.student.adapter.MineMapAdapter

import app.countdown.UserPrefs
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_study_map.*

import org.json.JSONObject

class StudyMapActivity : BaseActivity<BaseViewModel>() {


    /**
     * This is set in initData; initListener registers the item click on it, so initData must run
     * first.
     */
    private lateinit var mAdapter: MineMapAdapter

    /**
     * This list backs the adapter; both network callbacks add to it, and refresh on page 1 clears
     * it first.
     */
    private var mData: MutableList<MineBean> = mutableListOf()

    var page: Int = 1

    override fun getLayoutId(): Int {
      return R.layout.activity_study_map
    }

    override fun isTitleBarEnabled(): Boolean {
      return false
    }

    override fun initView() {
        setTitleText("知识地图")
    }

    override fun initData() {
        mAdapter = MineMapAdapter(R.layout.item_live_more, mData)
        val manager = LinearLayoutManager(this)
        recycler.layoutManager = manager
        recycler.adapter = mAdapter
        // The first load runs here with page still 1, so it replaces the list.
        refreshMaps()
    }

    override fun initListener() {
        iv_top.setOnClickListener {
            recycler.smoothScrollToPosition(0)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                refreshMaps()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadMoreMaps()
            }
        })
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 当前用户是主讲人时进入教师端地图详情，否则进入学员端
                if (UserPrefs.getUserId() == mData[position].speakerUserId.toString()) {

                    ARouter.getInstance().build("/courses/teacher/activity/TeacherMapDetailsActivity")
                            .withInt("courseId", mData[position].id)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation()
                } else {
                    ARouter.getInstance().build("/courses/student/activity/CourseMapDetailsActivity")
                            .withInt("courseId", mData[position].id)
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation()
                }
            }

        })

        // 添加滚动监听
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // 判断是否滑动到顶部之下
                    if (firstVisibleItemPosition > 3) {
                        iv_top.visibility = View.VISIBLE
                    } else {
                        iv_top.visibility = View.GONE
                    }
                }
            }
        })
    }


    private fun refreshMaps() {
        // All values are strings, so the body sends numbers as JSON strings, for example
        // "page":"2".
        val jsonBody: MutableMap<String, String> = HashMap()
        jsonBody["page"] = page.toString()
        jsonBody["num"] = Constant.PageSize.toString()
        val userId = UserPrefs.getUserId()
        jsonBody["userId"] = userId
        HttpManager.getInstance().postRequestUpJson(
                UrlPaths.getOwnKnowledgeMap,
                this, JSONObject(jsonBody as Map<String, Any>).toString(), object : JsonCallback<LzyResponse<List<MineBean>>>(this) {


            override fun onSuccess(response: Response<LzyResponse<List<MineBean>>>) {
                // A null or empty reply hides the whole refresh layout and leaves mData as it was.
                if (response.body().data != null && !response.body().data.isEmpty()) {
                    // Only page 1 clears the list; in the calls shown here page is 1 whenever this
                    // method runs.
                    if (page == 1) {
                        mData.clear()
                    }
                    mData.addAll(response.body().data)
                    mAdapter.setList(mData)
                } else {
                    refreshLayout.visibility = View.GONE
                }
                // This runs in both branches, so the refresh spinner always stops after a
                // successful reply.
                refreshLayout.finishRefresh()
                refreshUI(true)
            }

        })
    }

    private fun loadMoreMaps() {
        val jsonBody: MutableMap<String, String> = HashMap()
        jsonBody["page"] = page.toString()
        jsonBody["num"] = Constant.PageSize.toString()
        val userId = UserPrefs.getUserId()
        jsonBody["userId"] = userId
        HttpManager.getInstance().postRequestUpJson(
                UrlPaths.getOwnKnowledgeMap,
                this, JSONObject(jsonBody as Map<String, Any>).toString(), object : JsonCallback<LzyResponse<List<MineBean>>>(this@StudyMapActivity) {

            override fun onSuccess(response: Response<LzyResponse<List<MineBean>>>) {
                refreshUI(true)
                if (response.body().data != null && !response.body().data.isEmpty()) {
                    // This shows the layout again in case an earlier empty reply hid it.
                    refreshLayout.visibility = View.VISIBLE
                    mData.addAll(response.body().data)
                    mAdapter.setList(mData)
                    refreshLayout.finishLoadMore()
                } else {
                    // An empty first page hides the list, while an empty later page only shows a
                    // toast; page stays advanced and load-more stays enabled.
                    if (page == 1) {
                        refreshLayout.visibility = View.GONE
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.refresh_no_data))
                    }
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }



}
