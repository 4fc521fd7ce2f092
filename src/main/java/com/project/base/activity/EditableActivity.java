package com.project.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.base.R;
import com.project.base.base.BaseActivity;

/**
 * 编辑 - 继承此类
 */
public abstract class EditableActivity extends BaseActivity {
    /**
     * These views are found lazily in initViews. They stay null until edit mode is first entered
     * or a selection method runs.
     */
    public View editLayout;
    public ImageView editIcon;
    public LinearLayout selectLayout;
    public TextView selectAllButton;
    public View deleteButton;
    public TextView deleteCountText;

    /**
     * Toggles the select-layout click between select-all and deselect-all.
     */
    public boolean allSelected;	//全选状态


    public View.OnClickListener manageClickListener = (v) -> {
        enterEditMode();
    };

    public View.OnClickListener cancelClickListener = (v) -> {
        exitEditMode();
    };


    //点击全选按钮回调
    public void onSelectAllClick() {
        selectAll();
    }

    //删除已选择的项
    public abstract void deleteSelected();

    /**
     * The views are looked up again on every entry, and the selection is reset to none each time.
     */
    public void enterEditMode() {
        initViews();
        editLayout.setVisibility(View.VISIBLE);
        setOperationText("取消", cancelClickListener);
    }

    public void exitEditMode() {
        // Before edit mode has ever been entered, editLayout is null. The failure is caught so
        // cancelling early does nothing.
        try {
            editLayout.setVisibility(View.GONE);
            setOperationText("管理", manageClickListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This is null-safe, so it reports false before edit mode has been entered.
     */
    public boolean isEditMode(){
        return editLayout != null && editLayout.getVisibility() == View.VISIBLE;
    }

    private void initViews(){
        editLayout = findViewById(R.id.edit_layout);
        editIcon = findViewById(R.id.icon_edit);
        selectLayout = findViewById(R.id.ll_select);
        selectAllButton = findViewById(R.id.select_all_button);
        deleteButton = findViewById(R.id.delete_button);
        deleteCountText = findViewById(R.id.delete_count);
        //初始化选中状态
        selectAllButton.setText("全选");
        deleteCountText.setText("0");
        allSelected = false;

        selectLayout.setOnClickListener(v -> {
            if (allSelected) {
                deselectAll();
            } else {
                onSelectAllClick();
            }
        });
        deleteButton.setOnClickListener(v -> deleteSelected());
        // Starting at 0 leaves the delete button disabled until the subclass reports a selection.
        updateSelectedCount(0);
    }

    /**
     * Subclasses call this with the number of selected items. The delete button is enabled only
     * for a count above 0.
     */
    public void updateSelectedCount(int count) {
        deleteCountText.setText(String.valueOf(count));
        if (count > 0){
            deleteButton.setEnabled(true);
            deleteButton.setBackgroundResource(R.drawable.bg_full_blue_r30);
        }else {
            deleteButton.setEnabled(false);
            deleteButton.setBackgroundResource(R.drawable.bg_full_dde4f1_r30);
        }
    }


    //清空全选状态
    public void clearSelectionState() {
        // This lets subclasses reset the selection before edit mode has ever been opened.
        if (selectAllButton == null) {
            initViews();
        }
        allSelected = false;
        selectAllButton.setText("全选");
        editIcon.setActivated(false);
    }

    // 全选
    public void selectAll() {
        // Only the button label and icon state change here. Subclasses must mark their own items
        // and call updateSelectedCount.
        if (selectAllButton == null) {
            initViews();
        }
        allSelected = true;
        selectAllButton.setText("取消全选");
        editIcon.setActivated(true);
    }

    // 全部 反选
    public void deselectAll() {
        clearSelectionState();
    }
}
