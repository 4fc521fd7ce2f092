/*
 * Shows a paged list of teachers and opens a person screen when one is tapped. The presenter loads
 * pages of pageSize items and calls back into showTeacherList or moreTeacherData. A first page
 * replaces the contents of teacherList, and later pages append to it. teacherList is the same list
 * handed to the adapter, so the index the click handler uses matches the row shown. page is shared
 * state: refresh and onResume reset it to 1, load-more increments it before requesting, and the
 * callbacks read it to choose between replacing and appending.
 */
package com.project.jifu.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.bean.CourseAllBean
import com.project.base.bean.TeacherInfoList
import com.project.courses.adapter.QualityGoodsAdapter
import com.project.jifu.R
import com.project.mine.student.activity.StudentPersonActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.course.presenter.CourseAllPresenter
import app.course.view.CourseListView
import kotlinx.android.synthetic.main.activity_teacher_list.*

class TeacherListActivity : BaseActivity<BaseViewModel>(), CourseListView {

    // Backing list passed to the adapter at construction; the callbacks mutate it and then hand it
    // back through setList.
    var teacherList: MutableList<TeacherInfoList> = mutableListOf()
    var page: Int = 1 //页码
    val pageSize: Int = 10 //每页size
    // Built with this activity as its view, so results arrive through the CourseListView overrides
    // below.
    val presenter: CourseAllPresenter<*> = CourseAllPresenter<CourseListView>(this)
    private val adapter: QualityGoodsAdapter<TeacherInfoList> =
        QualityGoodsAdapter<TeacherInfoList>(R.layout.item_teacher, teacherList, 1, 1)


    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_list

    }

    fun isFullScreen(): Boolean {
        return false
    }

    override fun initListener() {
        // position indexes teacherList directly, and the teacher's userid is passed as a string
        // extra under the key userId.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this@TeacherListActivity, StudentPersonActivity::class.java).putExtra(
                    "userId",
                    teacherList[position].userid.toString()
                )
            )
        }
        //刷新回调
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载回调
                presenter.loadTeacherAllList(++page, pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新回调
                page = 1
                presenter.loadTeacherAllList(page, pageSize)
            }
        })
    }

    override fun initView() {
        setTitleText("讲师")
    }

    override fun initData() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
    }

    override fun moreData(data: List<CourseAllBean>?) {

    }

    override fun moreTeacherData(data: List<TeacherInfoList>?) {
        refreshUI(true)
        if (data != null && data.size > 0) {
            refreshLayout.visibility = View.VISIBLE
            // Appends whatever arrives regardless of page, so this path never clears earlier rows.
            teacherList.addAll(data)
            adapter.setList(teacherList)
        } else {
            if (page == 1) {
                // On this branch data is null or empty, so a null or empty first page hides the
                // list.
                if (data == null || data.size == 0) {
                    //找不到数据覆盖层显示
                    refreshLayout.visibility = View.GONE
                } else {
                    ToastUtils.showShort(
                        resources.getString(R.string.refresh_no_data),
                        *arrayOfNulls(0)
                    )
                }
            } else {
                ToastUtils.showShort(
                    resources.getString(R.string.refresh_no_data),
                    *arrayOfNulls(0)
                )
            }
        }
        refreshLayout.finishLoadMore()
    }


    override fun onResume() {
        super.onResume()
        // Reloads the first page each time the screen returns to the foreground, for example after
        // coming back from the person screen, so the list is replaced from page 1.
        page = 1
        presenter.loadTeacherAllList(page, pageSize)

    }

    override fun <T> showError(response: Response<T>?) {
        refreshErrorUI(false, response)
    }

    override fun showTeacherList(itemList: List<TeacherInfoList>?) {
        refreshUI(true)
        // Page 1 replaces the list, or hides the whole refresh layout when nothing came back; a
        // later page of 10 items instead grows teacherList, for example from 10 to 20.
        if (page == 1) {
            if (itemList == null || itemList.isEmpty()) {
                refreshLayout.visibility = View.GONE
            } else {
                refreshLayout.visibility = View.VISIBLE
                teacherList.clear()
                teacherList.addAll(itemList)
                adapter.setList(teacherList)
            }
            refreshLayout.finishRefresh()
        } else {
            // An empty later page only shows a toast; page is not moved back, so the next
            // load-more asks for the page after it.
            if (itemList == null || itemList.isEmpty()) {
                ToastUtils.showShort(
                    resources.getString(R.string.refresh_no_data),
                    *arrayOfNulls(0)
                )
            } else {
                refreshLayout.visibility = View.VISIBLE
                teacherList.addAll(itemList)
                adapter.setList(teacherList)
            }
            refreshLayout.finishLoadMore()
        }
    }

    override fun showNewsList(bean: List<CourseAllBean>?) {
    }
}
