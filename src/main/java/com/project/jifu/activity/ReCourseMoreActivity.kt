/*
 * Shows a paged list of courses with a three-way filter for all, free and paid courses. Pull-down
 * refresh, load-more and tab changes all set pageIndex and filterType and then call loadCourses.
 * That method asks the view model for one page and merges it into the shared courses list that
 * backs the adapter. The result callback compares filterType with the current value and drops
 * pages requested under a filter that is no longer selected. mAdapter is lateinit and is set in
 * initData, so initData has to run before initListener registers the item click.
 */
package com.project.jifu.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.project.base.adapter.CourseListAdapter
import com.project.base.base.BaseActivity
import com.project.base.bean.CourseListBean
import com.project.jifu.R
import com.project.jifu.model.CourseMoreVM

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_re_course_more.*

class ReCourseMoreActivity : BaseActivity<CourseMoreVM>() {

    // 定义类变量
    var emptyView: LinearLayout? = null  // 空状态视图容器，可能为空

    // 声明适配器变量，使用lateinit表示变量会在后续初始化
    private lateinit var mAdapter: CourseListAdapter

    // 初始化分页页码，默认为第一页
    var pageIndex = 1

    // 初始化课程列表，使用MutableList可以动态添加/删除元素
    val courses: MutableList<CourseListBean> = mutableListOf()

    // 筛选标签文本数组
    val tabTitles = arrayOf("全部", "免费", "付费")  // All, Free, Paid

    // 当前筛选类型，默认为-1（全部）
    var filterType = -1

    override fun getLayoutId(): Int {
       return R.layout.activity_re_course_more
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        refreshUI(true)
        emptyView=findViewById(R.id.empty_view)
        setTitleText("严选好课")
        (findViewById<View>(R.id.iv_empty) as ImageView).setImageResource(R.mipmap.empty_course)
        (findViewById<View>(R.id.tv_empty_tip) as TextView).setText("还没有任何课程~")
        // Tabs are added in tabTitles order, so positions 0, 1 and 2 are the positions that
        // onTabSelected maps to filter values.
        for (i in tabTitles.indices) {
            tab_layout.addTab(tab_layout.newTab())
            tab_layout.getTabAt(i)!!.setText(tabTitles[i])
        }
    }

    override fun initData() {
        // The adapter keeps a reference to courses, which loadCourses later clears or appends to.
        mAdapter = CourseListAdapter(courses, 1)
        val manager = LinearLayoutManager(this)
        recycler_view.layoutManager = manager
        recycler_view.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // The page resets on every resume, so coming back to this screen reloads page 1 and
        // replaces the list instead of appending to it.
        pageIndex=1
        loadCourses(pageIndex,1,filterType)
    }

    override fun initListener() {
        // 为刷新布局设置监听器
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 下拉刷新回调
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                loadCourses(pageIndex, 1, filterType)
            }

            // 上拉加载更多回调
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request; if that page comes back empty, the
                // callback steps pageIndex back.
                pageIndex++
                loadCourses(pageIndex, 2, filterType)
            }
        })

        // 为列表项添加点击事件监听器
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 使用ARouter进行路由跳转，传递课程ID并设置过渡动画
                ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                    .withInt("courseId", courses[position].id)  // 传递课程ID参数
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)  // 设置过渡动画
                    .navigation()  // 执行跳转
            }
        })

        tab_layout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // The mapping is not by index: tab 1 (free) sends 1, tab 2 (paid) sends 0, and tab
                // 0 sends -1 for no filter.
                when (tab!!.position) {
                    0 -> filterType = -1  // 全部
                    1 -> filterType = 1   // 免费
                    2 -> filterType = 0   // 付费
                }
                pageIndex = 1
                loadCourses(pageIndex, 1, filterType)

                // A previous filter may have reached its last page, so load-more is turned back on
                // for the new filter.
                refreshLayout.setEnableLoadMore(true)

                refreshLayout.setNoMoreData(false)
            }
            override fun onTabUnselected(tab: XTabLayout.Tab?) {}
            override fun onTabReselected(tab: XTabLayout.Tab?) {}
        })
    }

    private fun loadCourses(pageIndex: Int, refreshType: Int, typeFilter: Int) {
        // Each call observes the LiveData returned for that request; the pageIndex parameter
        // shadows the field, so only the rollback below changes the field.
        viewModel.loadCourseMoreData(this,pageIndex,typeFilter).observe(this,object : Observer<List<CourseListBean>>{
            override fun onChanged(t: List<CourseListBean>?) {
                // Example: the user is on Free (1) and switches to Paid (0) before the Free page
                // returns; that callback sees 1 != 0 and leaves the list alone.
                if (typeFilter != this@ReCourseMoreActivity.filterType) return
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                refreshLayout.setEnableLoadMore(true)

                if (t != null&&t.size>0) {
                    recycler_view.visibility=View.VISIBLE
                    emptyView!!.visibility=View.GONE
                    // Later pages append, while page 1 replaces the whole list.
                    if (pageIndex>1){
                        courses.addAll(t)
                    }else{
                        courses.clear()
                        courses.addAll(t)
                    }
                    mAdapter.setList(courses)
                }else{
                    // Example: page 3 comes back empty, so pageIndex drops back to 2 and a later
                    // load-more asks for page 3 again.
                    if (pageIndex > 1) {
                        this@ReCourseMoreActivity.pageIndex--
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // An empty first page shows the empty view and turns off load-more,
                        // because nothing can follow it.
                        recycler_view.visibility=View.GONE
                        emptyView?.visibility=View.VISIBLE
                        refreshLayout.setEnableLoadMore(false)
                    }
                    refreshLayout.setNoMoreData(true)
                }

            }

        })

    }
}
