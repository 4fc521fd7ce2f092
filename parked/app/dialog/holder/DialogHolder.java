package app.dialog.holder;

import com.project.base.sydialoglib.SYDialog;

/**
 * Mutable wrapper so a callback can reach a dialog built after the callback was created.
 */
public class DialogHolder {

    public SYDialog.a dialog;

    public DialogHolder(SYDialog.a dialog) {
        this.dialog = dialog;
    }

    public SYDialog.a getDialog() {
        return dialog;
    }

    public void setDialog(SYDialog.a dialog) {
        this.dialog = dialog;
    }
}
