/*
 * Describes one search result, which may be a course, lecturer, news item or circle. Implementing
 * MultiItemEntity exposes itemType, which a BaseRecyclerViewAdapterHelper multi-type adapter reads
 * to pick a row layout. Price fields are Doubles defaulting to 0.0 and flags are Ints defaulting
 * to 0.
 */
package com.project.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SearchBean : MultiItemEntity, Serializable {
    var id: Int = 0
    var img: String? = null
    var labelname: String? = null
    /**
     * labelname and labelName are two separate properties, and nothing in this class links them.
     */
    var labelName: String? = null
    var type: String? = null
    var nickname: String? = null
    var content: String? = null
    var clickCount: Int = 0
    var createtime: Long = 0
    var remark: String? = null
    var userid: Int = 0

    var price: Double = 0.toDouble()
    var discont: Double = 0.toDouble()
    var panicPrice: Double = 0.toDouble()
    var isFree: Int = 0
    var isVipFree: Int = 0

    //名称
    var name: String? = null

    //1:线下课 2：在线课
    var courseType: Int = 0
    //0：没抢购活动 1： 抢购
    var isPanicBuying: Int = 0
    var vipPanic: Int = 0

    //优惠价(最后支付的不一定是限时价格)
    var preferentialPrice: Double = 0.toDouble()


    var speakerId: Int = 0

    var lecturerName: String? = null


    //0、课程 1、讲师 2、新闻 3、圈子
    override var itemType: Int = 0

    var updateTime: String? = null

    var readcnt: String? = null

    //直播
    var lecturerType: String? = null
    var liveBroadcastStatus: String? = null

    var channelid: String = ""
    var courseName: String? = null
    var courseImg: String? = null

    /**
     * FIRST_TYPE through NORMAL_TYPE are the compile-time Ints 1 to 4, and this class never
     * assigns them to itemType itself.
     */
    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
        const val THREE_TYPE = 3
        const val NORMAL_TYPE = 4
    }
}
