/*
 * Holds one course section: an id, a name and its list of videos. Each Video extends the Aliyun
 * player's VidAuth, so one object can be handed to the player as its source while also carrying
 * course, live and download fields. Both classes are Serializable; name and videoList are vals
 * that start empty, and id can only be set inside this class.
 */
package com.project.base.bean

import com.aliyun.player.source.VidAuth
import java.io.Serializable

class NewCourseSectionBean : Serializable {
    var id: Int = 0
        private set

    val name: String = ""

    val videoList: List<Video> = emptyList()

    /**
     * Video inherits the VidAuth playback fields, and only the course, live and download data
     * below are declared here.
     */
    class Video : VidAuth(), Serializable {
        var type: Int = 0

        var channelid: Int = 0

        var index: Int = 0

        var videoIndex: Int = 0

        var videoName: String? = null

        var videoUrl: String? = null

        var mdValue: String? = null

        var learnLevel: String? = null

        var itemCover: String? = null

        var aliyunVideoId: String? = ""

        var endtime: String? = ""

        var starttime: String? = ""

        var liveBroadcastStatus: String? = ""

        var isStop: Int = 0

        var isSee: Int = 0

        var freeTrade: Int = 0

        var userId: Int = 0

        var id: Int = 0

        var itemDuration: Int = 0

        //点播判断是否下载
        var isDownload: Int = 0

        // fileUrl, size and percent are nullable or zero by default, so an entry that was never
        // downloaded still reads as an empty value.
        var fileUrl: String? = ""

        var playper: Int = 0

        var size: String? = ""

        var percent: Int = 0

        //会员专属判断是否下载
        var isdownload: Int = 0
    }
}
