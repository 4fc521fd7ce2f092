/*
 * A DialogFragment whose content is a layout resource. The Builder fills the fragment's public
 * fields and shows it, onCreateView inflates layoutRes, onViewCreated passes the inflated view to
 * buildChildListener for binding, and onStart sizes, places and dims the dialog's window. Only
 * layoutRes is kept in the saved state, so after the system recreates the fragment the other
 * fields are back at their initial values and no listener is set.
 */
package com.project.base.sydialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogControl;

/**
 * A dialog fragment built from a layout; the builder's listener gets the inflated view to bind it.
 */
public class SYDialog extends DialogFragment implements DialogControl {

    public int layoutRes;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean cancelableOutside = true;
    /**
     * A negative value leaves the window's default dim in place; onStart applies only values of 0
     * or more.
     */
    public float dimAmount = -1;
    /** Width as a share of the screen width, and height as a share of that width (0: not set). */
    public float widthRatio;
    public float heightRatio;
    public int gravity = Gravity.CENTER;
    public DialogControl.ItemClickListener buildChildListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            layoutRes = savedInstanceState.getInt("layoutRes", layoutRes);
        }
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layoutRes", layoutRes);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (buildChildListener != null) {
            // Runs after inflation, so the listener can find child views by id; it receives this
            // fragment, the root view and layoutRes.
            buildChildListener.onItemClick(this, view, layoutRes);
        }
    }

    @Override
    public void onStart() {
        // Window size is applied here, once the dialog and its window exist; when getDialog() is
        // null, nothing is set.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            if (widthRatio > 0) {
                // Width is a share of the screen width and height a share of that width. On a
                // 1080-pixel-wide screen, widthRatio 0.8 and heightRatio 0.5 give 864 by 432; with
                // heightRatio 0 the height field is used instead.
                int w = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
                window.setLayout(w, heightRatio > 0 ? (int) (w * heightRatio) : height);
            } else {
                // Without a width ratio the dialog spans the full width, whatever the height
                // setting.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            }
            window.setGravity(gravity);
            if (dimAmount >= 0) {
                window.setDimAmount(dimAmount);
            }
        }
    }

    public static class Builder {
        public final FragmentActivity activity;
        /**
         * One fragment per builder: every setter writes straight into it, and show() hands back
         * this same instance.
         */
        public final SYDialog dialog = new SYDialog();

        public Builder(Activity activity) {
            // The cast throws ClassCastException for an Activity that isn't a FragmentActivity,
            // and show() needs it for the support fragment manager.
            this.activity = (FragmentActivity) activity;
        }

        public Builder setDialogView(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setHeight(int heightPx) {
            dialog.height = heightPx;
            return this;
        }

        public Builder setWidthRatio(float ratio) {
            dialog.widthRatio = ratio;
            return this;
        }

        public Builder setHeightRatio(float ratio) {
            dialog.heightRatio = ratio;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            dialog.dimAmount = dimAmount;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setBuildChildListener(DialogControl.ItemClickListener listener) {
            dialog.buildChildListener = listener;
            return this;
        }

        public SYDialog show() {
            dialog.show(activity.getSupportFragmentManager(), "SYDialog");
            return dialog;
        }
    }
}
