/*
 * Supplies past search entries to an AdapterView through BaseAdapter, with each row showing the
 * entry's name in one TextView. A ViewHolder is stored in each new view's tag, so getView inflates
 * circle_item_history only when no old view is passed in. Later calls reuse that view and its
 * holder.
 */
package com.project.circles.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.project.circles.R
import com.project.circles.bean.CircleSearchBean

/**
 * 功能描述：历史搜索--适配器
 */
class CircleHistorySearchAdapter(mContext: Context,mDatas:List<CircleSearchBean.CircleSearchBeanItem>) : BaseAdapter() {

    private val context: Context
    private val datas:List<CircleSearchBean.CircleSearchBeanItem>

    init {
        this.context=mContext
        this.datas=mDatas
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(i: Int): Any {
        return datas.get(i)
    }

    override fun getItemId(i: Int): Long {
        // The position doubles as the id, so ids follow row order and not the entries themselves.
        return i.toLong()
    }

    override fun getView(position: Int, view: View?, viewgroup: ViewGroup): View? {

        val tagviewHolder: ViewHolder
        val mView:View

        // A reused view carries the ViewHolder set when it was inflated, which makes the cast
        // below hold for views this adapter created.
        if(view==null){
            mView = LayoutInflater.from(context).inflate(R.layout.circle_item_history, viewgroup,false);
            tagviewHolder = ViewHolder();
            tagviewHolder.textView=mView.findViewById(R.id.tv);
            mView.setTag(tagviewHolder);
        }else{
            mView = view;
            tagviewHolder = view.getTag() as ViewHolder;
        }
        // The text is set on every call, so a reused row always shows the name at its current
        // position.
        tagviewHolder.textView!!.text = datas.get(position).name;
        return mView;
    }

    class ViewHolder{
        var textView: TextView? = null
    }

}
