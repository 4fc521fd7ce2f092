/*
 * Shows a tabbed pager of topic feeds with one page per label fetched from the server. initData
 * sends a single POST with the root company id. On a non-empty reply, the activity puts an extra
 * entry with id -1 at the front of mList, appends the fetched labels and builds one
 * CircleFindHotNewFragment per entry. The same mList feeds both the fragments and the adapter, so
 * pages and tab titles stay aligned by index.
 */
package com.project.circles.topic.activity

import android.content.Intent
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
import app.countdown.UserPrefs
import com.project.circles.R
import com.project.circles.topic.fragment.CircleFindHotNewFragment
import kotlinx.android.synthetic.main.circle_activity_find.*
import org.json.JSONObject

class CircleFindActivity : BaseActivity<BaseViewModel>() {

    /**
     * Filled only by loadLabels, which appends without clearing first. Its order is the tab order,
     * and index 0 is always the id -1 entry.
     */
    var mList: MutableList<NameIdBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.circle_activity_find
    }

    override fun initView() {
        setTitleText("发现话题")
        setShareIcon(R.drawable.icon_circle_release) {
            startActivity(Intent(this, CircleReleaseTopicActivity::class.java))
        }
    }

    override fun initData() {
        loadLabels()
    }

    override fun initListener() {

    }

    fun isTransparentStatusBar(): Boolean {
        return false
    }

    /**
     * 加载话题标签，成功后在首位加入“综合”并创建分页
     */
    private fun loadLabels() {
        val map = mutableMapOf<String, Any?>()
        map["rootcompanyid"] = UserPrefs.getRootCompanyId()
        val jsonObject = JSONObject(map)

        HttpManager.getInstance().postRequestUpJson(UrlPaths.labelList, this, jsonObject.toString(),
                object : JsonCallback<LzyResponse<List<NameIdBean>>>() {
                    override fun onSuccess(response: Response<LzyResponse<List<NameIdBean>>>) {
                        // refreshUI(true) runs even when the label list is null or empty, and in
                        // that case no pager is built.
                        refreshUI(true)
                        if (response.body().data != null && !response.body().data.isEmpty()) {
                            mList.add(NameIdBean("综合", -1))
                            mList.addAll(response.body().data)
                            initViewPager()
                        }
                    }
                })
    }

    /**
     * 每个标签对应一页
     */
    private fun initViewPager() {
        val fragments: MutableList<Fragment> = ArrayList()
        for (i in mList.indices) {
            // Each fragment gets only its label id, so the leading entry's page receives -1.
            fragments.add(CircleFindHotNewFragment(mList[i].id))
        }
        val adapter = BaseListFragmentAdapter(supportFragmentManager, fragments, mList)
        view_pager.adapter = adapter
        tab.setupWithViewPager(view_pager)
        // Keeps every page alive. For example, 4 fetched labels plus the leading entry give 5
        // fragments and a limit of 4.
        view_pager.offscreenPageLimit = fragments.size - 1
    }
}
