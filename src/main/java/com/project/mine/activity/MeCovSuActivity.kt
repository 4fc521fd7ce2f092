package com.project.mine.activity

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.base.base.BaseActivity
import com.project.base.base.BaseViewModel
import com.project.base.utils.ClassCommentUtils
import app.ui.dialog.CommonPopup
import com.project.mine.R
import com.project.mine.adapter.MineCovRecordAdapter
import com.project.mine.bean.MineConversionBeanItem
import kotlinx.android.synthetic.main.me_activity_cov_sus.*

/**
 * 兑换成功
 */
@Route(path = "/mine/activity/CovRecordActivity")
class MeCovSuActivity : BaseActivity<BaseViewModel>() {
    private lateinit var covAdapter: MineCovRecordAdapter

    // Replaced in initView by the list passed from the conversion screen, before the adapter is
    // built around it.
    private var mData = mutableListOf<MineConversionBeanItem>()
    val handler = Handler()
    override fun getLayoutId(): Int = R.layout.me_activity_cov_sus

    override fun initListener() {
        covAdapter.setOnItemClickListener { adapter, view, position ->
            ClassCommentUtils.routeCourseByType(this, mData[position].type, mData[position].id, mData[position].channelid) }
    }

    override fun initView() {
        setTitleText("")
        setOperationText("兑换的课程在哪里？",
            View.OnClickListener { CommonPopup(this@MeCovSuActivity, ll_parent) })
        // Expects the "data" extra as a serializable list; without it this cast throws and the
        // screen cannot open.
        mData= intent.getSerializableExtra("data") as MutableList<MineConversionBeanItem>
        // After 5000 ms the conversion banner slides up and is hidden; the runnable holds this
        // activity until it fires.
        handler.postDelayed({
            hideConversionLayout()
        }, 5000)
        // Must follow the mData assignment, otherwise the adapter would hold the discarded empty
        // list.
        covAdapter = MineCovRecordAdapter(R.layout.item_mine_cover,mData)
        val layoutManager = LinearLayoutManager(this)
        recycler.layoutManager = layoutManager
        recycler.adapter = covAdapter
    }

    override fun initData() {
        if (mData.size == 0) {
            ll_empty.visibility = View.VISIBLE
        }else{
            covAdapter.setList(mData)
            ll_empty.visibility = View.GONE
        }
    }

    private fun hideConversionLayout() {
        // Moves the view from its own position up by one full height of itself, over 500 ms.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
        translateAnimation.duration = 500
        ll_conversion.startAnimation(translateAnimation)
        // Set right after the animation starts, so the view is gone once the slide finishes.
        ll_conversion.visibility = View.GONE
    }

    override fun hasContentPage(): Boolean = false

}
