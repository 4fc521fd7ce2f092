// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.utils.database.LoadDbDatasListener):
// receives the saved download records.
package com.aliyun.vodplayerview.utils.database;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.List;

public interface LoadDbDatasListener {
    void onLoadSuccess(List<AliyunDownloadMediaInfo> infos);
}
