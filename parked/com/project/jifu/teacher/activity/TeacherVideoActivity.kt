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
import com.project.base.utils.PrefUtil
import com.project.jifu.R
import com.project.jifu.bean.TeacherHistoryBean
import com.project.jifu.teacher.adapter.TeacherVideoAdapter

import e.s.a.a.a.a.f_2
import e.s.a.a.a.c.h_2

import kotlinx.android.synthetic.main.activity_teacher_video.*

class TeacherVideoActivity : EditableActivity() {
    private val videoList: MutableList<TeacherHistoryBean> = ArrayList()
    private val isMe = "1"
    private lateinit var mAdapter: TeacherVideoAdapter
    var page = 1
    private fun initViews() {
        val params: MutableMap<String, String> = HashMap()
        params["rootcompanyid"] = PrefUtil.getRootcompanyid()
        params["page"] = page.toString()
        params["num"] = Constant.PageSize.toString()
        params["userid"] = PrefUtil.getUserId()
        params["lecturerid"]=PrefUtil.getLecturerid()
        params["roleLabel"] = PrefUtil.getRoleLabel()
        params["isMe"] = isMe
        HttpManager.getInstance().GetRequets(UrlPaths.getCursorList,this, params,object :JsonCallback<Any>(this){
            override fun onSuccess(response: Response<Any>) {
                refreshUI(true)
                // Load-more pages append to videoList, while page 1 replaces it; the page value is
                // read when the response arrives.
                if (page!=1){//上拉加载
                    if ((response.body() as LzyResponse<*>).data!=null){
                        // A data value that is not a collection throws here rather than being
                        // treated as empty.
                        if (((response.body() as LzyResponse<*>).data as Collection<*>).isNotEmpty()){
                            ll_recycler.visibility=View.VISIBLE
                            videoList.addAll((response.body() as LzyResponse<List<TeacherHistoryBean>>).data)
                            mAdapter.setList(videoList)
                        }else{
                            // An empty later page keeps the rows already shown and only shows a
                            // toast; page stays advanced.
                            ToastUtils.c(resources.getString(R.string.refresh_no_data))
                        }
                    }else{
                        ToastUtils.c(resources.getString(R.string.refresh_no_data))
                    }
                    // Ends the load-more animation and runs on every page>1 response, empty ones
                    // included.
                    refreshLayout.g()
                }else{//下拉刷新
                    if ((response.body() as LzyResponse<*>).data!=null){
                        if (((response.body() as LzyResponse<*>).data as Collection<*>).isNotEmpty()){
                            ll_recycler.visibility=View.VISIBLE
                            videoList.clear()
                            videoList.addAll((response.body() as LzyResponse<List<TeacherHistoryBean>>).data)
                            mAdapter.setList(videoList)
                        }else{
                            // An empty first page hides the list, so the empty-state view set in
                            // initTitle shows; videoList keeps its old rows.
                            ll_recycler.visibility=View.GONE
                        }
                    }else{
                        ll_recycler.visibility=View.GONE
                    }
                    // Ends the pull-to-refresh animation.
                    refreshLayout.d()
                }
            }
        })
    }

    override fun initRefresh() {
        refreshLayout.a(object : h_2 {
            // Pull-to-refresh restarts at page 1 so the clear-and-replace branch runs.
            override fun a(refreshLayout: f_2) {
                page = 1
                initViews()
            }

            // Load more raises page before the request, so the response takes the append branch.
            override fun b(refreshLayout: f_2) {
                page += 1
                initViews()
            }
        })
    }

    override fun initTitle() {
        setTitleText("录播课程")
        (findViewById<View>(R.id.iv_empty) as ImageView).setImageResource(R.mipmap.empty_course)
        (findViewById<View>(R.id.tv_empty_tip) as TextView).text = "还没有任何课程~"
    }

    override fun initData() {
        mAdapter = TeacherVideoAdapter(this, videoList)
        val layoutManager = LinearLayoutManager(this)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_video
    }

    override fun isFeatureEnabled(): Boolean {
        return false
    }

    override fun deleteSelected() {}
    // Every return to this screen reloads from page 1, replacing the list, so the data stays
    // current after leaving it.
    override fun onResume() {
        super.onResume()
        page=1
        initViews()
    }
}
