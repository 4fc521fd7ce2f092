/*
 * Dialog contract offering dismissal and confirm, cancel and item-click callbacks. Each callback
 * receives the dialog itself, so a listener can dismiss it.
 */
package app.dialog;

import android.view.View;

public interface DialogControl {
    interface ConfirmListener {
        void onConfirm(DialogControl dialog);
    }

    interface CancelListener {
        void onCancel(DialogControl dialog);
    }

    interface ItemClickListener {
        void onItemClick(DialogControl dialog,View view, int position);
    }

    void dismiss();
}
