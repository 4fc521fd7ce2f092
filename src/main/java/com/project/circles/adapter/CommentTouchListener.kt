/*
 * Hands every touch on the view it is set on to the row's itemView and reports that view's result
 * as the consumed flag.
 */
package com.project.circles.adapter

import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentTouchListener(holder: BaseViewHolder) : View.OnTouchListener {

    private val holder = holder

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return holder.itemView.onTouchEvent(event)
    }
}
