/*
 * Shows the current user's invitation records as a paged list: each request fetches one page from
 * the server, and showList merges it into the invitations list, which backs the RecyclerView
 * adapter. Pull-to-refresh resets page to 1, and load-more increments it before the request is
 * sent. showList either replaces or appends rows, or steps page back when a later page comes back
 * empty. When nothing has loaded, the layout's empty view acts as an invite prompt. Tapping a row
 * with a positive userId routes to a student profile screen.
 */
package com.project.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.mine.R
import com.project.mine.adapter.MyInvitationAdapter
import com.project.mine.bean.MineMyInvitationBean

import app.countdown.UserPrefs
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mine_activity_my_invitation.*

//我的邀请信息
class MyInvitationActivity : BaseActivity<BaseViewModel>() {
    // Rows from every loaded page. showList clears it on page 1 and appends to it on later pages,
    // and the item click handler reads from it by adapter position.
    private val invitations = mutableListOf<MineMyInvitationBean>()
    // 1-based page number sent as the "page" parameter. onLoadMore raises it before the request,
    // and showList lowers it again if that page returns no rows.
    private var page = 1
    private var pageSize = 10
    private lateinit var covAdapter: MyInvitationAdapter

    override fun initListener() {
        covAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val userId = invitations[i].userId
                // Rows whose userId is zero or negative ignore taps; only positive ids open the
                // profile route.
                if (userId > 0){
                    ARouter.getInstance()
                        .build("/mine/student/activity/StudentPersonActivity")
                        .withString("userId", invitations[i].userId.toString())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation()
                }
            }

        })

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 before the request makes showList replace the list instead of
                // appending to it.
                page = 1
                loadInvitations()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, so the request asks for the next page. For example, 2
                // becomes 3, and if page 3 is empty, showList sets it back to 2, so the next
                // load-more asks for 3 again.
                page += 1
                loadInvitations()
            }

        })

        // The empty view's button, labelled as an invite action in initView, only closes this
        // activity.
        findViewById<TextView>(R.id.tv_button).setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_my_invitation
    }

    override fun initView() {
        setTitleText("邀请记录")

        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.empty_no_invitation)

        findViewById<TextView>(R.id.tv_empty_tip).text = "好东西和朋友分享才更香~"
        findViewById<TextView>(R.id.tv_button).text = "去邀请"
        findViewById<TextView>(R.id.tv_button).visibility = View.VISIBLE

        // The adapter is built with no data; showList supplies the rows later through setList.
        covAdapter = MyInvitationAdapter(R.layout.item_my_invitation_user)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = covAdapter
    }

    override fun initData() {
        loadInvitations()
    }


    private fun loadInvitations() {
        // Asks for page `page` with pageSize rows for the logged-in user. The request is tagged
        // with this activity so OkGo can cancel it by that tag.
        OkGo.get<LzyResponse<MutableList<MineMyInvitationBean>>>(UrlPaths.getInvitationUser)
            .params("byUserId", UserPrefs.getUserId())
            .params("page", page.toString())
            .params("num", pageSize.toString())
            .tag(this)
            .execute(object :  JsonCallback<LzyResponse<MutableList<MineMyInvitationBean>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<MutableList<MineMyInvitationBean>>>?) {
                    showList(response?.body()?.data)
                }

                // The error path also goes through showList so the refresh and load-more
                // indicators stop. An error response with no list takes the empty branch, and on
                // load-more that rolls page back.
                override fun onError(response: Response<LzyResponse<MutableList<MineMyInvitationBean>>>?) {
                    super.onError(response)
                    showList(response?.body()?.data)
                }
            })

    }

    // Both finish calls run whichever gesture started the load. Load-more is turned back on here,
    // and only an empty first page turns it off again below.
    fun showList(data: MutableList<MineMyInvitationBean>?){
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
        refreshLayout.setEnableLoadMore(true)
        if (data != null && data.size > 0) {
            // 有数据
            findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
            if (page > 1){
                invitations.addAll(data)
            }else{
                invitations.clear()
                invitations.addAll(data)
            }
            // Hands the whole accumulated list to the adapter on every page, not just the new
            // rows.
            covAdapter.setList(invitations)
        } else {
            // 无数据
            if (page > 1) {
                // Undoes the increment from onLoadMore, so a retry requests the same page rather
                // than skipping one.
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Only an empty first page shows the empty view and disables load-more.
                findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                refreshLayout.setEnableLoadMore(false)
            }
            refreshLayout.setNoMoreData(true)
        }
    }

    override fun hasContentPage(): Boolean {
        return false
    }
}
