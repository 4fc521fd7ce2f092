package com.project.jifu.bean

/** A news item to read (getNewsDetailInfo). */
class NewsDetail {
    var id = 0
    /**
     * The text fields start null and stay null unless set.
     */
    var title: String? = null
    var source: String? = null
    var content: String? = null
    var createtime: Long = 0
    var readcnt = 0
    var commentCnt = 0
}
