/*
 * Lists the lecturer's recorded courses with pull-to-refresh and load-more paging. initViews
 * builds the query from UserPrefs, the current page and Constant.PageSize, and sends it through
 * HttpManager. page is the shared state that tells the callback whether to replace videoList (page
 * 1) or append to it. onResume and onRefresh reset page to 1, onLoadMore increments it, and each
 * then calls initViews. mAdapter is lateinit and set in initData, so the callback relies on
 * initData having run first.
 */
package com.project.jifu.teacher.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.Response
import com.project.base.activity.EditableActivity
import com.project.base.config.Constant
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import app.countdown.UserPrefs
import com.project.jifu.R
import com.project.jifu.bean.TeacherHistoryBean
import com.project.jifu.teacher.adapter.TeacherVideoAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_teacher_video.*

class TeacherVideoActivity : EditableActivity() {
    // Changed in place and then handed to mAdapter.setList after each change.
    private val videoList: MutableList<TeacherHistoryBean> = ArrayList()
    // Sent as the isMe query value on every request.
    private val isMe = "1"
    private lateinit var mAdapter: TeacherVideoAdapter
    // Page number for the next request: 1 means refresh and replace, anything higher means append.
    var page = 1
    private fun initViews() {
        val params: MutableMap<String, String> = HashMap()
        params["rootcompanyid"] = UserPrefs.getRootCompanyId()
        params["page"] = page.toString()
        // num asks for Constant.PageSize rows per page.
        params["num"] = Constant.PageSize.toString()
        params["userid"] = UserPrefs.getUserId()
        params["lecturerid"]=UserPrefs.getLecturerId()
        params["roleLabel"] = UserPrefs.getRoleLabel()
        params["isMe"] = isMe
        // Typed as the list of rows, so Gson builds TeacherHistoryBean rows and not plain maps.
        HttpManager.getInstance().GetRequets(UrlPaths.getCursorList,this, params,object :JsonCallback<LzyResponse<List<TeacherHistoryBean>>>(this){
            override fun onSuccess(response: Response<LzyResponse<List<TeacherHistoryBean>>>) {
                refreshUI(true)
                // Any page above 1 came from onLoadMore; for example, after two load-mores page is
                // 3, and that page's rows are added to the end of videoList.
                if (page!=1){//上拉加载
                    if ((response.body() as LzyResponse<*>).data!=null){
                        if (((response.body() as LzyResponse<*>).data as Collection<*>).isNotEmpty()){
                            ll_recycler.visibility=View.VISIBLE
                            videoList.addAll((response.body() as LzyResponse<List<TeacherHistoryBean>>).data)
                            mAdapter.setList(videoList)
                        }else{
                            // A null or empty later page only shows a toast, and page keeps its
                            // incremented value.
                            ToastUtils.showShort(resources.getString(R.string.refresh_no_data))
                        }
                    }else{
                        ToastUtils.showShort(resources.getString(R.string.refresh_no_data))
                    }
                    // Runs on every load-more result that reaches onSuccess, ending the footer
                    // animation.
                    refreshLayout.finishLoadMore()
                }else{//下拉刷新
                    if ((response.body() as LzyResponse<*>).data!=null){
                        if (((response.body() as LzyResponse<*>).data as Collection<*>).isNotEmpty()){
                            ll_recycler.visibility=View.VISIBLE
                            videoList.clear()
                            videoList.addAll((response.body() as LzyResponse<List<TeacherHistoryBean>>).data)
                            mAdapter.setList(videoList)
                        }else{
                            // An empty first page hides the list, so the empty-state view set in
                            // initView shows; videoList keeps its old rows.
                            ll_recycler.visibility=View.GONE
                        }
                    }else{
                        ll_recycler.visibility=View.GONE
                    }
                    // Ends the header animation whether or not rows came back.
                    refreshLayout.finishRefresh()
                }
            }
        })
    }

    override fun initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the callback take the replace branch.
                page = 1
                initViews()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Next page; the callback appends its rows to videoList.
                page += 1
                initViews()
            }
        })
    }

    override fun initView() {
        setTitleText("录播课程")
        (findViewById<View>(R.id.iv_empty) as ImageView).setImageResource(R.mipmap.empty_course)
        (findViewById<View>(R.id.tv_empty_tip) as TextView).text = "还没有任何课程~"
    }

    override fun initData() {
        // The adapter wraps videoList itself, which the callback later clears and refills.
        mAdapter = TeacherVideoAdapter(this, videoList)
        val layoutManager = LinearLayoutManager(this)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_video
    }

    override fun hasContentPage(): Boolean {
        return false
    }

    override fun deleteSelected() {}
    // Reloads from page 1 whenever the activity resumes, including its first start, so any
    // loaded-more pages are replaced once rows come back.
    override fun onResume() {
        super.onResume()
        page=1
        initViews()
    }
}
