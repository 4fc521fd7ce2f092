package com.project.mine.bean

/**
 * Mutable holder with no-arg constructor; every numeric field defaults to 0 and every text field
 * to null, so a missing value reads as 0 or null, not as an error.
 */
class MineComPanyBean {
    var address : String? = null  //详细地址
    var clickCount : Int = 0  //抢购量
    /**
     * Long, not Int, so epoch-millisecond style values fit without overflow.
     */
    var createTime : Long = 0  //订单时间
    var fetchAddress : String? = null  //快递地址
    var fetchPhone : String? = null
    var fetchWay : Int = 0  //方式
    var id : Int = 0  //订单ID
    var itemCount : Int = 0  //数量
    var itemId : Int = 0  //商品ID
    var itemName : String?= null //商品名称
    var itemPrice : Int = 0  //商品价格
    var kcStatus : Int = 0  //售后状态
    var labelName : String?= null //标签
    var lecturerName : String?= null //老师名
    var logisticsName : String?= null //快递名
    var logisticsNo : String?= null  //快递单号
    var orderNo : String?= null  //订单号
    var orderStatus : Int = 0  //订单状态
    var pccid : Int = 0
    var pictureUrl : String?= null //图片地址
    var realname : String?= null
    var source : String?= null
    var telphone : String?= null //电话
    var userId : Int = 0
    var userName : String?= null
    var companyId:Int = 0
    var courseid:Int = 0
    var courseImg : String?= null //图片地址
    var courseName : String?= null
}
