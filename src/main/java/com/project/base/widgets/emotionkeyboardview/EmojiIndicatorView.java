/*
 * A horizontal row of dots that marks which emoji page is selected. The constructor converts the
 * dp sizes to pixels once. initIndicators rebuilds one dot per page with the first dot selected,
 * and updateSelection moves the selected background between two positions. initIndicators must run
 * before updateSelection, because it creates the indicators list.
 */
package com.project.base.widgets.emotionkeyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.project.base.R;
import com.project.base.utils.DeviceUtil;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {
    //定义点的宽高
    public int pointSizeDp = 6;
    /**
     * Computed once in the constructor, so changing pointSizeDp afterwards does not affect new
     * dots.
     */
    public int pointSizePx;
    //定义点的间距
    public int spacingDp = 15;
    public int spacingPx;

    public Context context;
    public ArrayList<View> indicators;

    //手动初始化指示器点
    public  void initIndicators(int pagerCount) {
        // A pagerCount of 0 leaves the row and the list empty.
        indicators=new ArrayList<>();
        //先移除所有点
        this.removeAllViews();
        for(int i=0;i<pagerCount;i++){
            View point=new View(context);
            //设置宽、高
            LayoutParams params= new LayoutParams(pointSizePx, pointSizePx);
            //设置间距
            if (i!=0){
                // Margins go only between dots, so 3 dots span 3 × 6 + 2 × 15 = 48 dp.
                params.leftMargin=spacingPx;
            }

            point.setLayoutParams(params);
            //第一个点为选中状态，其余为默认状态
            if (i==0){
                point.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
            }else {
                point.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
            }
            //添加到集合中
            indicators.add(point);
            this.addView(point);
        }
    }

    public EmojiIndicatorView(Context context) {
        this(context,null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        //dp转化成px
        pointSizePx = DeviceUtil.dipToPx(context,pointSizeDp);
        spacingPx = DeviceUtil.dipToPx(context,spacingDp);
    }

    /**
     * 更新指示点的选中状态，位置无效或相同时均取第0个点
     */
    public void updateSelection(int newposition, int oldposition) {
        // (2, 1) moves the selection from dot 1 to dot 2, while (-1, 3) or (2, 2) only touch dot
        // 0.
        if (newposition < 0 || oldposition < 0 || oldposition==newposition) {
            newposition = 0;
            oldposition = 0;
        }
        View view = indicators.get(newposition);
        View viewOld = indicators.get(oldposition);

        // The old dot is cleared before the new one is set, so when both indexes are equal the dot
        // ends up selected.
        viewOld.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
        view.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
    }
}
