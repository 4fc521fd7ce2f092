/*
 * Describes one entry in a multi-type course list: itemType, required by MultiItemEntity, tells
 * the adapter which layout the entry uses, and the companion constants give its two defined
 * values. Until assigned, itemType is 0, which matches neither constant.
 */
package com.project.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class CourseListBean:MultiItemEntity,Serializable  {

    /**
       * itemType : 1or2
       * 标签分类的一级列表
     */
    override var itemType: Int = 0

    var clickCount = 0
    /**
     * Typed as Any?, so readers must check the runtime type before use; visibleState and
     * courseStudyNum are the same.
     */
    var state: Any? = null
    var labelName: String? = null

    /**
     * 图片
     */
    var courseCover: String? = null

    /**
     * 封面图片
     */
    var courseImg: String? = null
    var preferentialPrice = 0.0

    /**
     * 名字
     */
    var nickname: String? = null
    var learncnt = 0
    var isVipFree = 0
    var price = 0.0
    var panicPrice = 0.0
    var vipPanic = 0
    var discont = 0.0
        /**
         * Readable by callers but assignable only inside this class, as are isHasCoursewareFile,
         * isHasVideo and buyCnt.
         */
        private set
    var id = 0
    var visibleState: Any? = null
    var courseLabel: String? = null

    /**
     * 讲师名称
     */
    var lecturerName: String? = null
    var courseStudyNum: Any? = null
    var couresId = 0
    var isFree = 0
    var updateTime: Long = 0

    /**
     * 课程名字
     */
    var courseName: String? = null
    var speakerId = 0
    var isPanicBuying = 0
    var isHasCoursewareFile = 0
        private set
    /**
     * 课程类型   <0全部课程 0广播课  1 宗教课>
     */
    var courseType = 0
    /**
     * 课程是否含有视频 0 否 > 0是
     */
    var isHasVideo = 0
        private set
    var buyCnt = 0
        private set

    companion object {
       /**
        * The constant FIRST_TYPE.
        */
       const val FIRST_TYPE = 1
       /**
        * The constant SECOND_TYPE.
        */
       const val SECOND_TYPE = 2
    }
}
