/*
 * Shows a ranking screen as three tabbed pages, one RankingCourseFragment per entry in titles,
 * built when initData runs and joined to the tab strip through a shared fragment adapter.
 */
package com.project.courses.activitys

import androidx.fragment.app.Fragment
import com.project.base.base.BaseActivity
import com.project.base.base.BaseTitleFragmentAdapter
import com.project.base.base.BaseViewModel
import com.project.courses.Fragment.RankingCourseFragment
import com.project.courses.R
import kotlinx.android.synthetic.main.course_activity_ranking.*
import java.util.ArrayList

/**
 * 排行榜
 *  */
class RankingActivity :BaseActivity<BaseViewModel>() {
    var titles = arrayOf("课程榜", "讲师榜", "学员榜")
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.course_activity_ranking
    }

    override fun hasContentPage(): Boolean {
        return false
    }

    override fun initView() {
        setTitleText("排行榜")
    }

    override fun initData() {
        setupViewPager()
    }

    override fun initListener() {

    }

    private fun setupViewPager() {
        // The index runs from 1 to titles.size, so each fragment gets a 1-based position (1, 2, 3)
        // in the same order as titles.
        for (i in 1..titles.size) {
            val fragment = RankingCourseFragment.newInstance(i)

            fragments.add(fragment)
        }
        val adapter = BaseTitleFragmentAdapter(supportFragmentManager, fragments, titles)
        view_pager.adapter = adapter
        tab.setupWithViewPager(view_pager)
        // With three pages the limit is 2, so whichever page is showing, the other two stay loaded
        // instead of being rebuilt on a swipe.
        view_pager.offscreenPageLimit = fragments.size - 1
    }
}
