/*
 * Binds search results to list rows and picks each row's content by the item's type string: "1",
 * "2", "3" or "6", as the inline comments label them. Rows of any other type are left as bound
 * before, since the switch has no default. Every branch shares the public keyword field, which is
 * wrapped in an HTML font tag inside the displayed name so matches stand out. setKeywordAndData
 * changes the keyword and the list together. Branches set visibility and line counts both ways
 * because a holder may arrive from a recycled row in the other state.
 */
package com.project.jifu.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jifu.R;
import com.project.base.bean.SearchBean;
import com.project.base.utils.AppUtil;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Objects;

/**
 * T only satisfies the base adapter's signature; convert casts every item to SearchBean, so any
 * other element type throws ClassCastException when its row binds.
 */
public class SearchAdapter<T>  extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * Read at bind time by every branch, so changing it alone affects only rows bound afterwards;
     * setKeywordAndData changes it together with the data.
     */
    public String keyword="";

    public SearchAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        SearchBean data= (SearchBean) item;
        // A switch on a String compares with equals, and a null type throws NullPointerException
        // before any branch runs.
        switch (data.getType()){
            case "1":
                // 课程数据
                GlideUtils.getInstance().loadTransformedImage(getContext(),data.getImg(),helper.getView(R.id.iv_img),4,com.project.jifu.R.color.transparent);
                try {
                    // replaceAll treats keyword as a regex pattern and wraps each match in a font
                    // tag that Html.fromHtml turns into colored text, so keyword "Java" colors
                    // "Java" in "Java basics" and leaves " basics" plain. A null name or a pattern
                    // error lands in the catch, which shows the raw name.
                    helper.setText(R.id.tv_name, Html.fromHtml(Objects.requireNonNull(data.getName()).replaceAll(keyword,"<font color='#0F75EF'>"+keyword+"</font>")));
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_name, data.getName());
                }
                // With labels the name is held to one line to leave room for the tag row; without
                // labels it gets two lines and the tag row is removed.
                if (!TextUtils.isEmpty(data.getLabelname())) {
                    ((TextView)helper.getView(R.id.tv_name)).setLines(1);
                    helper.setGone(com.project.jifu.R.id.flv_flowlayout,false);
                    TagFlowLayout tagFlowLayout = helper.getView(com.project.jifu.R.id.flv_flowlayout);
                    // Labels come as one space-separated string, so "a b c" after trim gives three
                    // tags, each a TextView inflated from the label layout.
                    tagFlowLayout.setAdapter(new TagAdapter<String>(data.getLabelname().trim().split(" ")) {

                        @Override
                        public View getView(FlowLayout parent, int position, String o) {

                            // attachToRoot is false so the view is only returned here and the flow
                            // layout adds it itself.
                            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(com.project.jifu.R.layout.item_search_teacher_label, tagFlowLayout, false);
                            textView.setText(o);
                            return textView;
                        }
                    });


                }else{
                    ((TextView)helper.getView(R.id.tv_name)).setLines(2);
                    helper.setGone(com.project.jifu.R.id.flv_flowlayout,true);

                }
                // Two decimals with a currency sign; the free branch below may overwrite this
                // text.
                helper.setText(com.project.jifu.R.id.tv_price, "￥" + AppUtil.formatDecimal(data.getPrice(), 2));
                TextView tv_old_price = helper.getView(com.project.jifu.R.id.tv_old_price);
                // setFlags replaces all paint flags, leaving strike-through plus anti-aliasing,
                // and runs on every bind.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Only a positive preferentialPrice fills the struck price; zero or less clears it
                // so a recycled row shows no stale value.
                if (data.getPreferentialPrice() > 0) {
                    helper.setText(com.project.jifu.R.id.tv_old_price, "￥" + AppUtil.formatDecimal(data.getPreferentialPrice(), 2));
                } else {
                    helper.setText(com.project.jifu.R.id.tv_old_price, "");

                }

                helper.setText(R.id.tv_count_people, data.getReadcnt() + " 人在学");

                // isFree 1 hides both the flag and the struck price and swaps the price for the
                // free label; otherwise both show, and isVipFree picks the flag: 0 and 2 choose
                // different images, while 1 or any other value hides it.
                if (data.isFree() == 1){
                    helper.setVisible(com.project.jifu.R.id.iv_flag, false);
                    helper.setVisible(com.project.jifu.R.id.tv_old_price, false);
                    helper.setText(com.project.jifu.R.id.tv_price, "免费");
                }else {
                    helper.setVisible(com.project.jifu.R.id.iv_flag, true);
                    helper.setVisible(com.project.jifu.R.id.tv_old_price, true);
                    switch (data.isVipFree()){
                        case 0:
                            helper.setImageResource(com.project.jifu.R.id.iv_flag,com.project.jifu.R.mipmap.course_lits_vip_flag_2);
                            helper.setVisible(com.project.jifu.R.id.iv_flag, true);
                            break;
                        case 1:
                            helper.setVisible(com.project.jifu.R.id.iv_flag, false);
                            break;
                        case 2:
                            helper.setImageResource(com.project.jifu.R.id.iv_flag,com.project.jifu.R.mipmap.course_lits_vip_flag_1);
                            helper.setVisible(com.project.jifu.R.id.iv_flag, true);
                            break;
                        default:
                            helper.setVisible(com.project.jifu.R.id.iv_flag, false);
                            break;
                    }
                }
                //是否抢购 1-是
                if (data.isPanicBuying() == 1){
                    helper.setImageResource(com.project.jifu.R.id.iv_flag,com.project.jifu.R.mipmap.course_rush_flag);
                    helper.setVisible(com.project.jifu.R.id.iv_flag, true);
                }

                break;
            case "2":
                // 讲师数据
                GlideUtils.getInstance().loadPlaceholderImage(getContext(),data.getImg(),helper.getView(R.id.iv_img), com.project.jifu.R.drawable.icon_gray_header);
                try {
                    helper.setText(R.id.tv_name, Html.fromHtml(Objects.requireNonNull(data.getName()).replaceAll(keyword,"<font color='#0F75EF'>"+keyword+"</font>")));
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_name, data.getName());
                }
                // Same label handling as course rows, but the name's line count is left alone.
                if (TextUtils.isEmpty(data.getLabelname())) {
                    helper.setGone(com.project.jifu.R.id.flv_flowlayout,true);
                }else{
                    helper.setGone(com.project.jifu.R.id.flv_flowlayout,false);
                    TagFlowLayout tagFlowLayout = helper.getView(com.project.jifu.R.id.flv_flowlayout);
                    tagFlowLayout.setAdapter(new TagAdapter<String>(data.getLabelname().trim().split(" ")) {

                        @Override
                        public View getView(FlowLayout parent, int position, String o) {

                            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(com.project.jifu.R.layout.item_search_teacher_label, tagFlowLayout, false);
                            textView.setText(o);
                            return textView;
                        }
                    });
                }
                break;
            case "3":
                // 案例库
                GlideUtils.getInstance().loadTransformedImage(getContext(),data.getImg(),helper.getView(R.id.iv_img),4,com.project.jifu.R.color.transparent);
                try {
                    helper.setText(R.id.tv_name, Html.fromHtml(Objects.requireNonNull(data.getName()).replaceAll(keyword,"<font color='#0F75EF'>"+keyword+"</font>")));
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_name, data.getName());
                }
                // createtime goes through Long.valueOf and is shown as a Chinese-style date.
                helper.setText(R.id.tv_time, DataUtils.formatChineseDate(Long.valueOf(data.getCreatetime())));
                break;
            case "6":
                // 保利威直播列表
                GlideUtils.getInstance().loadTransformedImage(getContext(),data.getImg(),(ImageView) helper.itemView.findViewById(com.project.jifu.R.id.iv_course),4,com.project.jifu.R.color.transparent);
                try {
                    helper.setText(com.project.jifu.R.id.item_tv_course, Html.fromHtml(Objects.requireNonNull(data.getName()).replaceAll(keyword,"<font color='#0F75EF'>"+keyword+"</font>")));
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(com.project.jifu.R.id.item_tv_course, data.getName());
                }
                helper.setText(com.project.jifu.R.id.tv_teacher,"讲师："+data.getLecturerName());
                // Only the string "2" shows the animated icon and live label and hides the time;
                // any other status, null included, shows the time instead.
                if ("2".equals(data.getLiveBroadcastStatus())) {//2直播中
                    helper.getView(com.project.jifu.R.id.iv_liveing).setVisibility(View.VISIBLE);
                    helper.getView(com.project.courses.R.id.tv_live).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_time).setVisibility(View.GONE);

                    GlideUtils.getInstance().loadGifResource(this.getContext(), com.project.jifu.R.drawable.icon_liveing, (ImageView) helper.itemView.findViewById(com.project.jifu.R.id.iv_liveing));
                }else{
                    helper.getView(com.project.jifu.R.id.iv_liveing).setVisibility(View.GONE);
                    helper.getView(com.project.courses.R.id.tv_live).setVisibility(View.GONE);
                    helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);

                    // The time line reuses createtime, formatted to the minute, behind a live-time
                    // prefix.
                    helper.setText(R.id.tv_time, "直播时间："+DataUtils.formatDateMinute(Long.valueOf(data.getCreatetime())));

                }

                break;
        }
    }

    /**
     * The keyword is stored before setList so the rebinding that setList triggers already
     * highlights the new term.
     */
    public void setKeywordAndData(List<T> data ,String keyword){
        this.keyword=keyword;
        setList(data);
    }
}
