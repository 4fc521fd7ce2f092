/*
 * Hosts a ViewPager with a TabLayout for the user's event fragments, plus a title-bar text button
 * that toggles edit mode on the fragment of the current page. initView shows the button, initData
 * builds the pager, and initListener wires the page listener and the button. The button label
 * mirrors the editLayout visibility of the selected page's fragment. Only MineEventFragment and a
 * single title are added to the pager.
 */
package com.project.mine.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.project.base.base.BaseActivity
import com.project.base.base.BaseTitleFragmentAdapter
import com.project.base.base.BaseViewModel
import com.project.mine.R
import com.project.mine.fragment.MineCircleEventFragment
import com.project.mine.fragment.MineEventFragment
import kotlinx.android.synthetic.main.mine_activity_event_topic.*

class MyEventTopicActivity : BaseActivity<BaseViewModel>() {


    // Read in parallel with mFragments by the adapter; each has one entry.
    var titles: Array<String> = arrayOf("活动讲座")
    // The page index that decides which fragment the button and the label act on.
    private var currentPage = 0

    private lateinit var mineEventFragment: MineEventFragment
    private lateinit var circleEventFragment: MineCircleEventFragment
    var mFragments: MutableList<Fragment> = ArrayList()
    // Builds the fragment list, the adapter and the tab binding together, so that the titles and
    // the fragments stay in step.
    private fun initViewPager() {
        mineEventFragment = MineEventFragment()
        mFragments.add(mineEventFragment)
        //初始化ViewPager
        pager.adapter = BaseTitleFragmentAdapter(supportFragmentManager, mFragments, titles)
        tab.setupWithViewPager(pager)
        // With one fragment this is 0, and ViewPager raises any limit below 1 to 1.
        pager.offscreenPageLimit = mFragments.size - 1
    }

    override fun initListener() {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The label is recomputed from the selected fragment's editLayout, showing "完成" while
            // it is visible and "管理" otherwise.
            override fun onPageSelected(position: Int) {
                currentPage = position

                if (currentPage == 0) {
                    if (mineEventFragment.editLayout.visibility == View.VISIBLE)
                        txt_operatiion.text = "完成"
                    else
                        txt_operatiion.text = "管理"
                } else {
                    if (circleEventFragment.editLayout.visibility == View.VISIBLE)
                        txt_operatiion.text = "完成"
                    else
                        txt_operatiion.text = "管理"
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // This only toggles edit mode; the label is changed only by onPageSelected here.
        txt_operatiion.setOnClickListener {
            if (currentPage == 0) {
                mineEventFragment.toggleEditMode()
            } else {
                circleEventFragment.toggleEditMode()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_event_topic
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun hasContentPage(): Boolean {
        return false
    }

    // Shows the operation button with its initial "管理" label before any page is selected.
    override fun initView() {
        setTitleText("活动讲座")
        txt_operatiion.visibility = View.VISIBLE
        txt_operatiion.text = "管理"
    }

    override fun initData() {
        //初始化ViewPager
        initViewPager()
    }
}
