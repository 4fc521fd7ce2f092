/*
 * Shows a questionnaire as a RecyclerView with one row per question, picking a layout from the
 * question's type: 1, 2 and 3 each get their own layout, and every other value uses the score
 * layout. Choice rows build a fresh nested option list on every bind. Free-text rows copy typed
 * text back into their question bean. Score rows open a dialog that writes the entered score into
 * the tapped option item. The shared listBeans field is pointed at the current score question's
 * options before each dialog, so the dialog writes into the list that row shows.
 */
package com.project.courses.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.project.base.bean.QuestionNaireBean
import com.project.base.sydialoglib.SYDialog
import com.project.base.view.CommonViewHolder
import com.project.courses.R

class QuestionNaireAdapter(val activity: Activity, var questions: List<QuestionNaireBean>) :
    RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * Holds only the adapter from the latest bind of a type 1 row; each bind replaces the earlier
     * one, and the same goes for duoXuanAdapter.
     */
    var danXuanAdapter: DanXuanAdapter? = null
    var duoXuanAdapter: DuoXuanAdapter? = null
    lateinit var pingfenRecyclerView: RecyclerView
    var editText: EditText? = null
    var listBeans: MutableList<QuestionNaireBean.ListBean>

    override fun getItemCount() = questions.size

    /**
     * Any type outside 1 to 3 (for example 0 or 7) maps to 4, so the else branch in
     * onCreateViewHolder is never reached.
     */
    override fun getItemViewType(position: Int): Int {
        val type = questions[position].type
        return when (type) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 4
        }
    }

    init {
        listBeans = mutableListOf()
    }

    /**
     * Swaps the list reference without diffing, so every visible row is rebound.
     */
    fun setList(list: List<QuestionNaireBean>) {
        questions = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return when (viewType) {
            1 -> CommonViewHolder.create(parent, R.layout.course_item_question_danxuan)
            2 -> CommonViewHolder.create(parent, R.layout.course_item_question_duoxuan)
            3 -> CommonViewHolder.create(parent, R.layout.course_item_question_answer)
            4 -> CommonViewHolder.create(parent, R.layout.course_item_grade)
            else -> null
        }!!
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val bean = questions[position]
        // All four layouts must contain tv_required, or setting its visibility below fails on a
        // null view.
        val tvRequired = holder.itemView.findViewById<TextView>(R.id.tv_required)
        val required = bean.isRequired
        holder.setText2(R.id.tv_question, bean.title)
        // Only the value 1 shows the marker; INVISIBLE still keeps its space, so titles stay
        // aligned.
        if (required == 1)
            tvRequired.visibility = View.VISIBLE
        else
            tvRequired.visibility = View.INVISIBLE
        when (getItemViewType(position)) {
            1 -> {          //单选
                val options = questions[position].listdata
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_answer)
                // A new layout manager and adapter are created on every bind, so a recycled row
                // loses nothing from the question it showed before.
                val manager = LinearLayoutManager(activity)
                recyclerView.layoutManager = manager
                danXuanAdapter = DanXuanAdapter(R.layout.item_answer, options)
                recyclerView.adapter = danXuanAdapter
                // Nested scrolling is turned off here only for single-choice rows.
                recyclerView.isNestedScrollingEnabled = false
            }
            2 -> {          //多选
                val options = questions[position].listdata
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_answer)
                val manager = LinearLayoutManager(activity)
                recyclerView.layoutManager = manager
                duoXuanAdapter = DuoXuanAdapter(R.layout.item_duoxuan, options)
                recyclerView.adapter = duoXuanAdapter
            }
            3 -> {          //回答问题
                editText = holder.itemView.findViewById(R.id.et_content)
                // Each box shows and keeps its own question's answer; a reused box first drops
                // the watcher of the question it showed before.
                val box = editText!!
                (box.tag as? TextWatcher)?.let { box.removeTextChangedListener(it) }
                // The old watcher is removed before this call and the new one is attached after
                // it, so loading the stored answer writes into no bean.
                box.setText(bean.answerText)
                box.tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) { bean.answerText = s.toString() }
                }
                box.addTextChangedListener(box.tag as TextWatcher)

            }
            4 -> {          //评分
                pingfenRecyclerView = holder.itemView.findViewById(R.id.rv_pingfen)
                // The score dialog writes into listBeans, so it must be the same list instance the
                // row adapter shows; each click points it back at this question's list.
                listBeans = bean.listdata
                // The adapter wraps the question's own list rather than a copy, so scores written
                // through listBeans show up in this row.
                val pingfenAdapter = QuestionPingfenAdapter(R.layout.item_pingfen, listBeans)
                val manager = LinearLayoutManager(activity)
                pingfenRecyclerView.layoutManager = manager
                pingfenRecyclerView.adapter = pingfenAdapter

                pingfenAdapter.addChildClickViewIds(R.id.tv_grade1)
                // Here, position is the option's index inside this score row, not the question's
                // position.
                pingfenAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val textView = view.findViewById<TextView>(R.id.tv_grade1)
                    when (view.id) {
                        R.id.tv_grade1 -> {
                            listBeans = bean.listdata
                            showGradeDialog(textView, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog keeps the tapped TextView and option index, and applies them only when a valid
     * score is committed.
     */
    private fun showGradeDialog(textView: TextView, position: Int) {
        SYDialog.Builder(activity)
            .setDialogView(R.layout.layout_ad_grade)
            .setCancelable(true)
            .setCancelableOutside(true)
            .setBuildChildListener { dialogControl, view, layoutRes ->
                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialogControl.dismiss() }
                val text = view.findViewById<EditText>(R.id.et_content)
                view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
                    if (text.text.isEmpty()) ToastUtils.showShort("请输入分数")
                    else {
                        // Non-numeric or overflowing text parses to null; scores must lie within
                        // 0 to 10.
                        val score = text.text.toString().toIntOrNull()
                        // For example, "abc" and "11" are rejected with a toast, while "7" passes.
                        if (score == null || score < 0 || score > 10) ToastUtils.showShort("请输入正确的评分")
                        else {
                            dialogControl.dismiss()
                            textView.text = text.text.toString()
                            // The raw text is stored, so "07" is kept as "07". The write relies on
                            // listBeans having been reset to this question's options just before
                            // the dialog opened.
                            listBeans[position].childPinfenText = text.text.toString()

                        }
                    }
                }
            }
            .show()
    }
}
