/*
 * Loads the knowledge-map tag columns for the user's root company, then builds one
 * CircleTagMapFragment per tag inside a tabbed ViewPager. Every fragment shares the single
 * UserPrefs instance created in initView, which has to exist before the tag request's callback
 * calls setupViewPager. The intent's "id" extra chooses which tag's tab opens first.
 */
package com.project.circles.map.activity

import androidx.fragment.app.Fragment

import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseListFragmentAdapter
import com.project.base.base.BaseViewModel
import com.project.base.bean.NameIdBean
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.circles.R
import com.project.circles.map.fragment.CircleTagMapFragment

import app.countdown.UserPrefs

import kotlinx.android.synthetic.main.circle_activity_tag_map.*

import org.json.JSONObject

/**
 * 圈子 标签地图 activity
 */

class CircleTagMapActivity : BaseActivity<BaseViewModel>() {

  /**
   * The tag to open first; 0 means the first tab.
   */
  private var tagId = 0
  private lateinit var mapHelper: UserPrefs
  /**
   * Tab titles and fragments are built from this list in the same order, so tab i shows tags[i].
   */
  private val tags: MutableList<NameIdBean> = arrayListOf()


  override fun getLayoutId(): Int {
    return R.layout.circle_activity_tag_map
  }

  fun checkUsLogin(): Boolean {
    return false
  }

  override fun initView() {
    tagId = intent.getIntExtra("id", 0)
    setTitleText("知识地图")
    mapHelper = UserPrefs(this)

  }

  override fun initData() {
    loadTags()
  }

  override fun initListener() {

  }

  private fun setupViewPager() {
    val fragments: MutableList<Fragment> = arrayListOf()
    for (i in tags.indices) {
      fragments.add(CircleTagMapFragment(tags[i].id, mapHelper))
    }
    val adapter = BaseListFragmentAdapter(supportFragmentManager, fragments, tags)
    view_pager.adapter = adapter
    tab.setupWithViewPager(view_pager)
    // Keeps every page alive off screen; for example, 4 tags give a limit of 3.
    view_pager.offscreenPageLimit = fragments.size - 1
    if (tagId == 0)
      view_pager.currentItem = 0
    else {
      // The loop has no break, so if ids repeat the last match wins, and when nothing matches the
      // pager stays on its first tab.
      for (i in tags.indices) {
        if (tagId == tags[i].id) {
          view_pager.currentItem = i
        }
      }
    }

  }


  private fun loadTags() { // 标签
    val map = HashMap<String, String>()
    map["rootcompanyid"] = UserPrefs.getRootCompanyId()
    map["page"] = 0.toString()
    map["num"] = 0.toString()
    val json = JSONObject(map)
    HttpManager.getInstance().postRequestUpJson(
        UrlPaths.getKnowledgeMapColumn, this, json.toString(),
        object : JsonCallback<LzyResponse<List<NameIdBean>>>() {
          override fun onSuccess(response: Response<LzyResponse<List<NameIdBean>>>) {
            val body = response.body() as LzyResponse<List<NameIdBean>>
            // With null data the pager is never set up, but refreshUI still runs.
            if (body.data != null) {
              tags.addAll(body.data)
              setupViewPager()
            }
            refreshUI(true)
          }
        }
    )
  }

}
