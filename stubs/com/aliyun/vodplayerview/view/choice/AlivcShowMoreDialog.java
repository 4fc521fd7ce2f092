// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog).
package com.aliyun.vodplayerview.view.choice;

import android.app.Dialog;
import android.content.Context;

public class AlivcShowMoreDialog extends Dialog {
    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
