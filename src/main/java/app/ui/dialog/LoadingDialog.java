/*
 * Shows a full-screen, non-cancelable loading indicator through the static showLoading. The latest
 * dialog and its indicator view are kept in static fields. The animation is started whenever the
 * dialog's window focus changes and is hidden on dismiss.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.project.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {

    public Context context = null;
    public static LoadingDialog instance;
    public static AVLoadingIndicatorView loadingView;

    public LoadingDialog getInstance(String message) {
        if (instance != null) {
            return instance;
        }
        return null;
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each call builds a new dialog and overwrites instance and loadingView. An earlier dialog is
     * not dismissed here, so callers must dismiss it first.
     */
    public static LoadingDialog showLoading(Context context) {
        instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.loading_dialog);

        loadingView = (AVLoadingIndicatorView) instance.findViewById(R.id.loading);
        TextView tv1 = (TextView) instance.findViewById(R.id.tv1);

        instance.setCanceledOnTouchOutside(false);
        instance.setCancelable(false);
        instance.show();
        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        loadingView.hide();
    }

    public static int loadingCount;

    /**
     * Starts the indicator once a dialog has been created; the static loadingView always points at
     * the most recent dialog's view.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (instance == null) {
            return;
        }
        loadingView.show();
    }

}
