/*
 * A DialogFragment whose window size, position, dim and animation come from public fields that
 * callers set before showing it. The usual order is setLayout, then any of setSize, setGravity,
 * setDimAmount or setAnimStyle, then showInActivity, which attaches the fragment through the
 * activity's FragmentManager. onCreateDialog builds the themed Dialog, and onCreateView inflates
 * layoutRes and passes the view to the listener. onResume writes the size and style into the
 * window attributes each time the fragment resumes. onDestroy empties the content view and drops
 * the dialog reference.
 */
package com.project.base.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.project.base.R;

/**
 * 
 * 对话框
 * 
 */
public class BaseDialog extends DialogFragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
	public static final String TAG = BaseDialog.class.getSimpleName();
	/**
	 * -1 means keep the theme's dim; onResume only overrides the dim when the value differs from
	 * -1.
	 */
	public float dimAmount = -1f;

	/**
	 * Set in onCreateDialog and cleared in onDestroy, so setCancelableOnTouchOutside only acts
	 * between those two calls.
	 */
	public Dialog dialog;
	public DialogInterface.OnDismissListener dismissListener = null;
	/** 对话框宽度 */
	public int dialogWidth;
	/** 对话框高度 */
	public int dialogHeight;
	/**
	 * 0 keeps the window's existing gravity; any nonzero value is copied into the layout params in
	 * onResume.
	 */
	public int gravity;
	/**
	 * 0 makes onResume fall back to R.style.AnimUpInDownOut.
	 */
	public int animStyle;
	/**
	 * Fraction of screen width, where 0 falls back to 0.9: on a 1080 px wide screen that gives 972
	 * px.
	 */
	public double widthPercent;
	/**
	 * Positive values are a fraction of screen height, -2 means match parent, and any other value,
	 * including the default 0, wraps content and offsets y by 50.
	 */
	public double heightPercent;
	public View contentView;
	/**
	 * 0 makes showInActivity return without showing anything.
	 */
	public int layoutRes;
	/**
	 * Called from onCreateView with the freshly inflated view, before that view is returned.
	 */
	public OnViewCreatedListener viewCreatedListener;

	public interface OnViewCreatedListener {
		public void onViewCreated(View view);
	}

	/**
	 * An already added fragment is simply shown again; otherwise it is removed and then added,
	 * tagged with its simple class name. commitAllowingStateLoss avoids the state-loss exception
	 * after onSaveInstanceState, and any other exception is printed and swallowed.
	 */
	public void showInActivity(FragmentActivity activity) {
		if (layoutRes == 0) {
			return;
		}
		if (activity != null) {
			try {
				if (isAdded()) {
					activity.getSupportFragmentManager().beginTransaction().show(BaseDialog.this).commitAllowingStateLoss();
				} else {
					activity.getSupportFragmentManager().beginTransaction().remove(BaseDialog.this).commitAllowingStateLoss();
					activity.getSupportFragmentManager().beginTransaction().add(BaseDialog.this, getClass().getSimpleName()).commitAllowingStateLoss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setAnimStyle(int animStyle) {
		this.animStyle = animStyle;
	}

	public View getContentView() {
		return contentView;
	}

	public View findViewById(int id) {
		// Works only after onCreateView has set contentView.
		return contentView.findViewById(id);
	}

	private void applyWidthPercent(double widthPercent) {
		DisplayMetrics dm = getDisplayMetrics();
		// The cast truncates, so 720 px times 0.33 gives 237.6, which becomes 237.
		this.dialogWidth = (int) (dm.widthPixels * widthPercent);
	}

	private void applyHeightPercent(double heightPercent) {
		DisplayMetrics dm = getDisplayMetrics();
		this.dialogHeight = (int) (dm.heightPixels * heightPercent);
	}

	private DisplayMetrics getDisplayMetrics() {
		// Needs the fragment to be attached, because the metrics come from the activity's window.
		WindowManager windowManager = getActivity().getWindow().getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics;
	}

	/**
	 * 设置点击屏幕外是否可以取消，默认是可以取消的
	 */
	public void setCancelableOnTouchOutside(boolean cancelable) {
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(cancelable);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);

	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Every dialog uses the R.style.Dialog theme, and the reference is kept so onResume can
		// reach its window.
		dialog = new Dialog(getActivity(), R.style.Dialog);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		//加载布局
		contentView = inflater.inflate(layoutRes, container, false);
		if (viewCreatedListener != null) {
			viewCreatedListener.onViewCreated(contentView);
		}
		return contentView;
	}

	@Override
	public void onDestroy() {
		if (contentView != null) {
			((ViewGroup) contentView).removeAllViews();
		}
		dialog = null;
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so sizes are recomputed against the current display metrics.
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		window.setWindowAnimations(animStyle == 0 ? R.style.AnimUpInDownOut : animStyle);
		applyWidthPercent(widthPercent == 0 ? 0.9 : widthPercent);
		params.width = dialogWidth;
		if (heightPercent > 0) {
			// For example, 0.5 on a screen 1920 px high gives 960 px.
			applyHeightPercent(heightPercent);
			params.height = dialogHeight;
		} else if (heightPercent == -2) {
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
		} else {
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.y = 50;
		}
		if (gravity != 0) {
			params.gravity = gravity;
		}
		// Exact float comparison against the -1 sentinel.
		if (dimAmount != -1) {
			params.dimAmount = dimAmount;
		}
		window.setAttributes(params);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void setOnDissmissLintener(DialogInterface.OnDismissListener listener) {
		dismissListener = listener;
	}

	/**
	 * 设置布局
	 */
	public void setLayout(int layoutRes, OnViewCreatedListener viewCreatedListener) {
		this.layoutRes = layoutRes;
		this.viewCreatedListener = viewCreatedListener;
	}

	public void setDimAmount(float dimAmount) {
		this.dimAmount = dimAmount;
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public void setSize(double widthPercent, double heightPercent) {
		// Both values are read only in onResume, so changes made while the dialog is showing apply
		// on its next resume.
		this.widthPercent = widthPercent;
		this.heightPercent = heightPercent;
	}

	public void setWidthPercent(double widthPercent) {
		this.widthPercent = widthPercent;
	}
}
