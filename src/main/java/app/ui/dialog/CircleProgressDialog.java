/*
 * Shows a modal dialog with a circular progress view and a message line, sized to fill the whole
 * display. Values for message, progress and max can be set before the dialog is created. They are
 * kept in fields and applied when onCreate builds the views. Setter calls made after that also
 * push the value straight into the live views.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.project.base.R;
import com.white.progressview.CircleProgressView;

public class CircleProgressDialog extends Dialog {

    public Context context;
    public TextView messageView;
    public CircleProgressView progressView;
    public String message;
    public int progress;
    public int max;

    /**
     * Uses the CustomProgressDialog style; no views exist until onCreate runs initView, so the
     * fields below are the only state until then.
     */
    public CircleProgressDialog(Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.message = message;
    }

    public CircleProgressDialog(Context context) {
        this(context, "");
    }

    /**
     * Progress is applied again after max is set, because a ProgressBar clamps progress to its
     * current max. For example, with progress 150 and max 200, the first setProgress is clamped
     * against the default max of 100. The call after setMax(200) then restores 150. A max of 0
     * falls back to 100.
     */
    private void initView() {
        View ll = LayoutInflater.from(context).inflate(R.layout.layout_decrypt_dialog, null, false);
        this.messageView = (TextView) ll.findViewById(R.id.tv1);
        this.progressView = (CircleProgressView) ll.findViewById(R.id.circle_progress);
        if (message != null) {
            this.messageView.setText(message);
        }

        if (progress != 0) {
            progressView.setProgress(progress);
        }

        if (max != 0) {
            this.progressView.setMax(max);
        } else {
            this.progressView.setMax(100);
        }
        setProgress(progress);
        setContentView(ll);

        // The window takes the display's full pixel width and height and is anchored at the top,
        // so the dialog covers the screen rather than wrapping its content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.gravity = Gravity.TOP | Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Works before or after onCreate: the value is always stored, and it only reaches the view
     * once the view has been inflated.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        ProgressBar progressView = this.progressView;
        if (progressView != null) {
            progressView.setProgress(progress);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(this.message);
        }
    }

    public void setMax(int max) {
        this.max = max;
        ProgressBar progressView = this.progressView;
        if (progressView != null) {
            progressView.setMax(max);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
