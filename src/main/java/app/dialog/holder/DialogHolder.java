/*
 * Holds a SYDialog.Builder in a public, replaceable field so code can pass one builder around and
 * swap it later.
 */
package app.dialog.holder;

import com.project.base.sydialoglib.SYDialog;

public class DialogHolder {

    public SYDialog.Builder dialog;

    public DialogHolder(SYDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public SYDialog.Builder getDialog() {
        return dialog;
    }

    public void setDialog(SYDialog.Builder dialog) {
        this.dialog = dialog;
    }
}
