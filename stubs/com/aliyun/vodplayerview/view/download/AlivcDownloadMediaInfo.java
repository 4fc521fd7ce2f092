// Stand-in for the Aliyun player demo's AlivcDownloadMediaInfo (a download host, not rebuilt here): a download row.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

public class AlivcDownloadMediaInfo {
    private AliyunDownloadMediaInfo info;

    public void setAliyunDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        this.info = info;
    }
}
