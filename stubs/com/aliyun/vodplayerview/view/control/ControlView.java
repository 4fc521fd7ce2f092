// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.control.ControlView): its listeners.
package com.aliyun.vodplayerview.view.control;

public class ControlView {
    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnShowHearBackClickListener {
        void showHearBack();
    }
}
