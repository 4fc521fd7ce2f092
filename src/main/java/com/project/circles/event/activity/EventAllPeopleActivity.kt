/*
 * Shows a paged list of the people signed up for a circle event, whose id comes from the launching
 * intent's "id" extra. initData ties the adapter to the shared people list and requests the first
 * page. Pull-to-refresh resets page to 1 and reloads, while load-more bumps page and appends. Both
 * requests post the same JSON fields (qzHdId, page, num) to the same endpoint, push the people
 * list back into the adapter on success and stop the refresh layout's animation. Tapping a row
 * opens the student profile screen for that row's userId.
 */
package com.project.circles.event.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.circles.R
import com.project.circles.adapter.PeopleAllAdapter
import com.project.circles.bean.CircleEventBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.circle_activity_all_people.*

import org.json.JSONObject

/**
 * 圈子 活动 所有参加人
 */

class EventAllPeopleActivity : BaseActivity<BaseViewModel>() {

  /**
   * Falls back to 0 when the intent has no "id" extra; it is sent as qzHdId on every request.
   */
  private var eventId = 0
  /**
   * The adapter and the click handler both use this list, so an adapter position indexes straight
   * into it.
   */
  private val people: MutableList<CircleEventBean> = arrayListOf()
  private lateinit var mAdapter: PeopleAllAdapter<CircleEventBean>
  /**
   * Page numbers start at 1: loadData sends page as it is, and loadMore increments it first, so a
   * refresh followed by two load-mores asks for pages 1, 2 and 3.
   */
  private var page = 1
  private val pageSize = 10

  override fun getLayoutId(): Int {
    return R.layout.circle_activity_all_people
  }

  fun checkUsLogin(): Boolean {
    return false
  }

  override fun initView() {
    setTitleText("参加人员")
    eventId = intent.getIntExtra("id", 0)
  }

  override fun initData() {
    // The adapter is built over the same people list, so the later setList(people) calls hand it
    // the list it already holds.
    mAdapter = PeopleAllAdapter(R.layout.circle_item_people, people)
    mAdapter.setHasStableIds(true)
    val layoutManager = LinearLayoutManager(this)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = mAdapter
    loadData()
  }

  override fun initListener() {
    refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
      }
    })

    mAdapter.setOnItemClickListener(object: OnItemClickListener{
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The user id is passed as a string extra, and the new screen slides in from the bottom.
        ARouter.getInstance()
            .build("/mine/student/activity/StudentPersonActivity")
            .withString("userId", people[position].userId.toString())
            .withTransition(
                R.anim.push_bottom_in, R.anim.push_bottom_out
            )
            .navigation()
      }
    })
  }

  /**
   * Replaces the rows with the current page's results; a null or empty result leaves the existing
   * rows in place.
   */
  private fun loadData() {
    val map = HashMap<String, String>()
    map["qzHdId"] = eventId.toString()
    map["page"] = page.toString()
    map["num"] = pageSize.toString()
    val json = JSONObject(map)
    HttpManager.getInstance().postRequestUpJson(
        UrlPaths.selectQzHdBm, this, json.toString(),
        object : JsonCallback<LzyResponse<List<CircleEventBean>>>() {
          override fun onSuccess(response: Response<LzyResponse<List<CircleEventBean>>>) {
            refreshUI(true)
            val body = response.body() as LzyResponse<List<CircleEventBean>>
            if (body.data != null && body.data.isNotEmpty()) {
              // Clearing first means a refresh, which resets page to 1, does not stack the first
              // page on top of rows that are already loaded.
              people.clear()
              people.addAll(body.data)
              mAdapter.setList(people)
              refreshLayout.finishRefresh()
            } else {
              if (page == 1)
                ll_layout_empty.visibility = View.GONE
              refreshLayout.finishRefresh()
            }
          }


        }
    )

  }

  private fun loadMore() {
    val map = HashMap<String, String>()
    map["qzHdId"] = eventId.toString()
    // The page is incremented before the request is sent, so the first load-more after page 1 asks
    // for page 2.
    page++
    map["page"] = page.toString()
    map["num"] = pageSize.toString()
    val json = JSONObject(map)
    HttpManager.getInstance().postRequestUpJson(
        UrlPaths.selectQzHdBm, this, json.toString(),
        object : JsonCallback<LzyResponse<List<CircleEventBean>>>() {
          override fun onSuccess(response: Response<LzyResponse<List<CircleEventBean>>>) {
            refreshUI(true)
            val body = response.body() as LzyResponse<List<CircleEventBean>>
            // Results are appended to the rows already loaded; an empty page shows the "no data"
            // toast instead, and finishLoadMore below stops the footer spinner in either case.
            if (body.data != null && body.data.isNotEmpty()) {
              people.addAll(body.data)
              mAdapter.setList(people)
            } else {
              ToastUtils.showShort(resources.getString(R.string.refresh_no_data))
            }
            refreshLayout.finishLoadMore()

          }
        }
    )
  }

}
