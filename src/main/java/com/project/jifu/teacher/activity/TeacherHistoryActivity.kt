/*
 * Shows the lecturer's teaching record. initData binds an adapter over daysList, then fetches the
 * record for the stored user and root company over seven days. The success callback writes three
 * summary values into tv_1 to tv_3. It then replaces the contents of daysList with the response's
 * days and hands the list to the adapter. The adapter and the request share daysList, so the
 * adapter is built before loadHistory runs.
 */
package com.project.jifu.teacher.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import app.countdown.UserPrefs
import com.project.jifu.R
import com.project.jifu.adapter.CourseTeacherAdapter
import com.project.jifu.bean.TeacherHistoryBean

import kotlinx.android.synthetic.main.activity_teacher_history.*

/**
 * @desc 教学记录
 */
class TeacherHistoryActivity: BaseActivity<BaseViewModel>() {
    lateinit var teacherHistoryAdapter: CourseTeacherAdapter
    private val daysList = ArrayList<TeacherHistoryBean.Days>()
    override fun initView() {
        setTitleText("教学记录")
    }

    override fun initData() {
        teacherHistoryAdapter= CourseTeacherAdapter(R.layout.item_text, daysList)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = teacherHistoryAdapter
        loadHistory()
    }

    override fun initListener() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_history
    }

    override fun hasContentPage(): Boolean {
        return false
    }

    private fun loadHistory() {
        OkGo.get<LzyResponse<TeacherHistoryBean>>(UrlPaths.getLecturerTeachRecord)
            .tag(this)
            .params("userid", UserPrefs.getUserId())
            .params("rootcompanyid", UserPrefs.getRootCompanyId())
            .params("days", "7")
            .execute(object : JsonCallback<LzyResponse<TeacherHistoryBean>>(this){
                override fun onSuccess(response: Response<LzyResponse<TeacherHistoryBean>>) {
                    val data = response.body().data
                    tv_1.text = data.LiveBroadcastDuration
                    tv_2.text = data.continuityDays
                    tv_3.text = data.durationHour
                    // Clearing first makes each response replace the rows rather than append to
                    // them.
                    if (daysList.size !=0)daysList.clear()
                    daysList.addAll(data.daysList!!)
                    teacherHistoryAdapter.setList(daysList)
                }
            })
    }
}
