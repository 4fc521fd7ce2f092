/*
 * Shows a bottom-anchored, full-width dialog that lists coupons in a vertical RecyclerView and can
 * highlight one row. The constructor inflates the layout, builds an adapter that fills each row
 * with price, threshold, title, validity and scope, wires both cancel views to dismiss, and sets
 * the content. onCreate then pins the window to the bottom and stretches it to the display width.
 * Callers listen for taps through setOnItemClickListener and store the chosen row with
 * setSelectedPosition. A row reads selectedPosition only when it is bound, so rows already on
 * screen keep their old background until the adapter rebinds them.
 */
package coupon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.jifu.R;
import com.project.jifu.bean.CouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 使用优惠券
 */

public class CouponDialog extends Dialog {

    public BaseQuickAdapter<CouponBean, BaseViewHolder> adapter;
    public RecyclerView recyclerView;
    /**
     * -1 matches no adapter position, because positions start at 0, so no row is highlighted until
     * a caller sets one.
     */
    public int selectedPosition = -1;
    public CouponDialog(Context context, List<CouponBean> couponList)  {
        super(context, com.project.base.R.style.BottomFullDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_bottomfull, null);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView at the end of the constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        recyclerView = view.findViewById(R.id.rlv_coupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        adapter = new BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_use_coupon) {
            @Override
            public void convert(@NotNull BaseViewHolder baseViewHolder, CouponBean couponBean) {
                baseViewHolder.setText(R.id.tv_price,String.valueOf(couponBean.getPrice()));
                // A threshold above zero is formatted into the minimum-spend label, so a threshold
                // of 100 puts 100 into the template; zero or a negative value shows the
                // no-threshold label.
                if (couponBean.getThreshold() > 0){
                    baseViewHolder.setText(R.id.tv_threshold,  String.format("满%s元可用", couponBean.getThreshold()));
                }else {
                    baseViewHolder.setText(R.id.tv_threshold, "无门槛");
                }
                baseViewHolder.setText(R.id.tv_title, couponBean.getTitle());
                // Only the value 1 shows the permanent-validity label; any other value formats
                // getEndtime() through DataUtils.formatDate.
                if(couponBean.getIsHaveEndSigh() == 1){
                    baseViewHolder.setText(R.id.tv_endtime, String.format("有效期 %s", "永久"));
                }else{
                    baseViewHolder.setText(R.id.tv_endtime, String.format("有效期至 %s", DataUtils.formatDate(couponBean.getEndtime())));
                }

                // Only 1 means valid everywhere; every other value falls through to the
                // partial-scope label.
                if(couponBean.getVisableRange() == 1) {
                    // 全场通用
                    baseViewHolder.setText(R.id.tv_visable_range, "全场通用");
                }else {
                    baseViewHolder.setText(R.id.tv_visable_range, "部分可用");
                }

                // 设置背景是否选中
                if(selectedPosition == baseViewHolder.getAdapterPosition()){
                    baseViewHolder.setGone(R.id.iv_bg_coupons_big, true);
                    baseViewHolder.setGone(R.id.iv_bg_coupons, false);
                }else {
                    baseViewHolder.setGone(R.id.iv_bg_coupons_big, false);
                    baseViewHolder.setGone(R.id.iv_bg_coupons, true);
                }
            }
        };

        adapter.setList(couponList);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        super.setContentView(view);
    }

    /**
     * Runs after the constructor has set the content, so the window exists and its attributes can
     * be changed here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setGravity(Gravity.BOTTOM);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Only the width is changed, to the full display width; the height keeps whatever the
        // BottomFullDialog style and the layout give it.
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕宽度
        this.getWindow().setAttributes(p);

        // The back key can close the dialog, but a touch outside it cannot; the cancel views are
        // the other way out.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * The adapter passes the tapped position to the listener, and a caller can hand that position
     * to setSelectedPosition.
     */
    public void setOnItemClickListener (OnItemClickListener listener){
        adapter.setOnItemClickListener(listener);
    }
    /**
     * Replaces the whole list in the adapter rather than appending to it.
     */
    public void setCouponList(List<CouponBean> couponList){
        adapter.setList(couponList);
    }
    /**
     * Only stores the index, so the caller must make the adapter rebind rows before the highlight
     * changes on screen.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
