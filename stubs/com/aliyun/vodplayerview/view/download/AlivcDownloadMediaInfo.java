// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo):
// a download record as a list row (with its selection state).
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

public class AlivcDownloadMediaInfo {
    private AliyunDownloadMediaInfo info;
    private boolean checked;

    public AliyunDownloadMediaInfo getAliyunDownloadMediaInfo() {
        return info;
    }

    public void setAliyunDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        this.info = info;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
