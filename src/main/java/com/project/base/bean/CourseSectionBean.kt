package com.project.base.bean

import com.aliyun.player.source.VidAuth

/**
 * Extends VidAuth so a section can be handed directly to the player as its source.
 */
class CourseSectionBean: VidAuth() {
    /** 课程表章节id  */
    var id = 0

    /** 课件名称  */
    var videoName: String? = null

    /** 课程封面  */
    var itemCover: String? = null

    /** 课件url  */
    var videoUrl: String? = null

    /** 用户id  */
    var userId = 0

    /** 0是未下载 1是已下载  */
    var isdownload = 0

    /** 课程访问用户的等级  */
    var learnLevel: String? = null

    /** 课程进度  */
    var percent = 0

    /** 是否停止任务  */
    var isStop = 0
    var mdValue //mdValue  0是学员 1是等级来判断是否收费
            : String? = null
    var playper = 0 // 1 全局播放  1全局看课件   0为监听
    var isDownload = 0
    var freeTrade = 0 //free 1是收费  0是不收费
    var index = 0
}
