/*
 * Shows tabbed news lists whose tabs come from the server. initView reads the label type from the
 * intent, and initData requests labels of that type. On success each label becomes one tab title
 * and one NesMoreFragment built from the label's id. These are wired into the ViewPager and the
 * tab strip together.
 */
package com.project.jifu.activity.news

import androidx.fragment.app.Fragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.base.BaseTitleFragmentAdapter
import com.project.base.base.BaseViewModel
import com.project.base.bean.LabelBean
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.jifu.R
import com.project.jifu.fragment.NesMoreFragment
import kotlinx.android.synthetic.main.activity_news_more.*

class NewsMoreActivity : BaseActivity<BaseViewModel>() {

    // Kept in the same order as labels, so fragment i sits under title i.
    private val fragments = ArrayList<Fragment>()  //用来存储我们实例化的fragment
    private val labels: MutableList<LabelBean> = mutableListOf()  //用来存储标签数据
    var columnType: Int = 0
    var labelType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_news_more

    }

    override fun hasContentPage(): Boolean {
        return false
    }

    override fun initListener() {
    }

    override fun initView() {
        // The extra key is spelled columType; a missing extra falls back to 0.
        columnType = intent.getIntExtra("columType", 0)
        labelType = intent.getIntExtra("type", 0)
    }

    private fun setupViewPager() {
        //设置标题
        val list: MutableList<String> = arrayListOf()
        for (i in labels.indices) {
            list.add(labels[i].name.toString())
        }
        var arrayList: Array<String> = list.toTypedArray()
        for (i: Int in labels.indices) {
            val testFragment = NesMoreFragment.newInstance(labels[i].id)
            fragments.add(testFragment)
        }
        //为ViewPager设置适配器
        view_pager.setAdapter(BaseTitleFragmentAdapter(supportFragmentManager, fragments, arrayList))
        //为tab设置适配器：此时tab会随着ViewPager的滑动而滑动
        tab.setupWithViewPager(view_pager)
        // Keeps every page except the current one alive, so with 5 labels the limit is 4 and no
        // tab is rebuilt when the user swipes back to it.
        view_pager.offscreenPageLimit = fragments.size - 1
    }


    private fun loadLabels() {
        // labelType must already hold the intent's type value when this runs, since it is sent as
        // the type parameter.
        val url: String = UrlPaths.getLabelByType
        OkGo.get<LzyResponse<MutableList<LabelBean>>>(url).tag(this)
            .params("type", labelType)
            .execute(object : JsonCallback<LzyResponse<MutableList<LabelBean>>>(this) {
                override fun onSuccess(response: Response<LzyResponse<MutableList<LabelBean>>>) {
                    val result: LzyResponse<*> = response.body() as LzyResponse<*>
                    // A null data field leaves the activity with no tabs at all; otherwise labels
                    // is appended to, not replaced, before the pager is built.
                    if (result.data != null) {
                        //标签设置
                        val datas: MutableList<LabelBean?> = result.data as MutableList<LabelBean?>
                        labels.addAll(datas as MutableList<LabelBean>)
                        setupViewPager()
                    }
                }
            })
    }

    override fun initData() {
        //加载标签
        loadLabels()
    }

}
