/*
 * Shows one category of the user's messages as a paged list with pull-to-refresh and load-more,
 * requesting the user-message endpoint with the user id, page, page size of 20 and a type.
 * onResume, pull-to-refresh and clearMessages set pageNum to 1 and call refreshMessages, which
 * replaces the list, while load-more increments pageNum and calls loadPage, which appends. Both
 * loaders read and write the same pageNum and msgList, and the adapter is built on that same list.
 * views is assigned in initView and used by every later method, so initView has to run before
 * initData, addListener and any request.
 */
package com.project.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.project.base.base.BaseFragment
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.base.utils.AppUtil
import com.project.base.utils.ClassCommentUtils
import com.project.mine.R
import com.project.mine.activity.MineMsgActivity
import com.project.mine.adapter.MineMsgAdapter
import com.project.mine.bean.MineMsgBeanItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.countdown.UserPrefs

/**
 * msgType picks the empty-state tip and is sent as the type parameter; 1, 2 and 3 have their own
 * tips, and any other value, including the default 0, takes the else branch.
 */
class MineMsgFragment(var msgType: Int = 0) : BaseFragment<BaseViewModel>() {
    private lateinit var mAdapter: MineMsgAdapter
    private val msgList = mutableListOf<MineMsgBeanItem>()
    /**
     * One-based page counter shared by both loaders; loadPage rolls it back when a page comes back
     * empty.
     */
    private var pageNum = 1
    private val pageSize = 20

    private lateinit var views: View

    private lateinit var beans: MineMsgBeanItem

    init {
        // Kept in the arguments too, so a fragment the system recreates lists the same type.
        arguments = Bundle().apply { putInt("msgType", msgType) }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_msg
    }

    override fun hasContentPage(): Boolean {
        return false
    }

    override fun initView(view: View) {
        // A stored argument takes precedence, and the constructor value is used only when the key
        // is absent.
        arguments?.let { msgType = it.getInt("msgType", msgType) }
        views = view
        when (msgType) {
            1 -> views.findViewById<TextView>(R.id.tv_empty_tip)
                .setText("暂无课程消息")
            2 -> views.findViewById<TextView>(R.id.tv_empty_tip)
                .setText("暂无消息")
            3 -> views.findViewById<TextView>(R.id.tv_empty_tip)
                .setText("暂无通知")
            else -> views.findViewById<TextView>(R.id.tv_empty_tip)
                .setText("暂无消息")
        }
        views.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.empty_msg)

        views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)
    }

    override fun initData() {
        // The adapter is built on msgList itself, so the later calls to setList(msgList) hand it
        // the same list instance.
        mAdapter = MineMsgAdapter(R.layout.mine_item_msg, msgList)
        views.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        views.findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Starting again at page 1 makes refreshMessages clear msgList before adding, so each
        // return to the screen reloads the first page rather than appending it a second time.
        pageNum = 1
        refreshMessages(msgType)
    }

    override fun addListener() {
        views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                refreshMessages(msgType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; if that page is empty, loadPage decrements it,
                // so 2 becomes 3 and then 2 again, and the next load-more asks for page 3 again.
                pageNum++
                loadPage(pageNum)
            }

        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            beans = msgList[position]
            if (AppUtil.isFastClick()) return@setOnItemClickListener
            updateReadStatus(beans.id.toString())
            ClassCommentUtils.openNotificationTarget(
                activity, beans.type, beans.courseId, beans.circleId,
                beans.activityLectureId, beans.coursewareId, beans.userid,
                beans.channelId, beans.livebroadcastId, beans.graoupId, beans.coursewareType,
                beans.lecturerId, beans.luserId, beans.url, beans.typeId, beans.homeworkType,
                beans.coursewareCommitId, beans.headimg, beans.nickname, beans.newsId
            )
        }
    }

    /**
     * The parameter shadows the field. The request sends the parameter, but the empty-page branch
     * below tests and decrements the field.
     */
    private fun loadPage(pageNum: Int) {
        val map = HashMap<String, String>()
        map["userid"] = UserPrefs.getUserId()
        map["page"] = pageNum.toString()
        map["num"] = pageSize.toString()
        map["type"] = this.msgType.toString()
        HttpManager.getInstance()
            .GetRequets(UrlPaths.getUserMessage, this, map, object :
                JsonCallback<LzyResponse<List<MineMsgBeanItem>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<MineMsgBeanItem>>>) {
                    setLoading(true)
                    views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    if (null != response.body().data && response.body().data.size != 0) {
                        msgList.addAll(response.body().data)
                        mAdapter.setList(msgList)
                    } else {
                        // Page 1 being empty means there is nothing to append to, so the recycler
                        // view is hidden instead of the layout showing the no-more-data footer.
                        if (this@MineMsgFragment.pageNum == 1) {
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE

                        } else {
                            this@MineMsgFragment.pageNum--
                            views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                        }
                        views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true)

                    }
                }
            })
    }

    /**
     * The parameter shadows the field for the type that is sent, while the page still comes from
     * the field; clearMessages passes its own type through here.
     */
    private fun refreshMessages(msgType: Int) {
        val map = HashMap<String, String>()
        map["userid"] = UserPrefs.getUserId()
        map["page"] = pageNum.toString()
        map["num"] = pageSize.toString()
        map["type"] = msgType.toString()
        HttpManager.getInstance()
            .GetRequets(UrlPaths.getUserMessage, this, map, object :
                JsonCallback<LzyResponse<List<MineMsgBeanItem>>>() {
                override fun onSuccess(response: Response<LzyResponse<List<MineMsgBeanItem>>>) {
                    if (null != response.body().data && response.body().data.isNotEmpty()) {
                        // Clearing happens only on page 1, so a reload replaces the list while a
                        // later page would be appended.
                        if (pageNum == 1) {
                            msgList.clear()
                        }
                        msgList.addAll(response.body().data)
                        mAdapter.setList(msgList)
                        views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                        views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    } else {
                        // An empty first page hides the whole refresh layout. msgList is not
                        // cleared in this branch, so the adapter keeps its earlier items.
                        if (pageNum == 1) {
                            views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                                View.GONE
                        }
                        views.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                }
            })
    }

    /**
     * Once the server reports success, pageNum is reset, the host activity gets setPageNum(type -
     * 1, 0) (type 2 gives index 1), and the list is reloaded for this type. The host has to be a
     * MineMsgActivity, because the cast throws otherwise.
     */
    fun clearMessages(type: Int) {

        val map = HashMap<String, String>()
        map["userid"] = UserPrefs.getUserId()
        map["type"] = type.toString()
        HttpManager.getInstance()
            .PostRequets(UrlPaths.clearUserMessage, this, map, object :
                JsonCallback<LzyResponse<Any>>() {
                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    this@MineMsgFragment.pageNum = 1
                    val ac = activity as MineMsgActivity
                    ac.setPageNum(type - 1, 0)
                    this@MineMsgFragment.refreshMessages(type)
                }
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
