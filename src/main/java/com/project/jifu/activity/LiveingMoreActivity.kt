/*
 * Shows two swipeable tabbed pages: a list of current live sessions and a list of replays. The tab
 * labels come from titles, and the tab strip is bound to the pager.
 */
package com.project.jifu.activity

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.project.base.base.BaseActivity
import com.project.base.base.BaseTitleFragmentAdapter
import com.project.base.base.BaseViewModel
import com.project.jifu.R
import com.project.jifu.fragment.LiveBackMoreFragment
import com.project.jifu.fragment.LiveingMoreFragment

import kotlinx.android.synthetic.main.activity_liveing_more.*

@Route(path = "/jifu/activity/LiveingMoreActivity")
class LiveingMoreActivity : BaseActivity<BaseViewModel>() {


    // The adapter pairs these labels with the fragments by index, so their order must match the
    // order in which initViewPager adds the pages.
    var titles: Array<String> = arrayOf("直播", "回放")

    private fun initViewPager() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(LiveingMoreFragment())
        fragments.add(LiveBackMoreFragment())
        // Index 0 is the live list and index 1 is the replay list, matching the two entries in
        // titles.
        val fragmentAdapter = BaseTitleFragmentAdapter(supportFragmentManager, fragments, titles)
        pager.adapter=fragmentAdapter
        // This must run after the pager has its adapter, because setupWithViewPager builds the
        // tabs from the adapter's pages.
        tab.setupWithViewPager(pager)
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_liveing_more
    }

    // No loading page of its own: the two list pages show their own loading and empty states.
    override fun hasContentPage(): Boolean {
        return false
    }

    override fun isTitleBarEnabled(): Boolean {
      return false
    }

    override fun initView() {
        setTitleText("最近直播")
        initViewPager()
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
