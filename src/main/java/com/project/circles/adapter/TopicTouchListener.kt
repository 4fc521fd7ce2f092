/*
 * Clicks the row's ll_details view when a finger lifts from the view it is set on. It returns
 * false, so that view still handles every touch itself.
 */
package com.project.circles.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.circles.R

class TopicTouchListener(holder: BaseViewHolder) : View.OnTouchListener {

    val holder = holder

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                holder.getView<LinearLayout>(R.id.ll_details).performClick()
            }
        }
        return false
    }
}
