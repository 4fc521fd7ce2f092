/*
 * A section node in an expandable list of downloadable course videos. The list adapter's node
 * framework reads the section's children through childNode, which copies videoList into baseNode
 * on each read. Video is the leaf node and carries playback, download and status fields. Both
 * classes are Serializable, so whole objects can be passed on.
 */
package com.project.base.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class DownloadListCourseSectionBean : BaseExpandNode(), Serializable {
    var id = 0
    val name: String = ""
    val videoList: MutableList<Video> = ArrayList()
    val baseNode: MutableList<BaseNode> = ArrayList()
    var isChecked = false

    // Rebuilt from videoList on every access
    override val childNode: MutableList<BaseNode>?
        get() {
            // Both branches end in the same state: baseNode becomes a copy of videoList in its
            // current order, for example three videos always give size three. Edits made to the
            // returned list are lost on the next read.
            if (baseNode.size <= 0) {
                baseNode.addAll(videoList)
            } else{
                baseNode.clear()
                baseNode.addAll(videoList)
            }
            return baseNode
        }

    class Video(): BaseNode(), Serializable
    {
        var type = 0
        var aliyunVideoId = "" // 阿里云vid
        var videoName: String? = null // 标题
        var videoUrl: String? = null // 原地址
        var percent = 0
        var playper // 播放进度
                = 0
        var fileUrl: String? = ""
        var size: String? = ""
        var id = 0
        var liveBroadcastStatus: String = ""
        var itemDuration = 0 //视频时长
        var endtime: String = ""
        var starttime: String = ""
        var itemCover: String? = null
        var mdValue: String? = null
        var isdownload = 0 // 已下载未下载
        var isSee = 0 // 是否看了视频
        var isStop // 是否暂停
                = 0
        var isEnable = true // 是否可以播放
        var userId = 0
        var learnLevel: String? = null
        var index = 0 //列表中的角标，在列表的位置
        var videoIndex = 0 //在视频列表中的位置videolist
        var isDownload //是否下载完成
                = 0
        var freeTrade = 0
        var isChecked = false
        // Returning null marks each video as a leaf with no children.
        override val childNode: MutableList<BaseNode>?
            get() = null
    }


}
