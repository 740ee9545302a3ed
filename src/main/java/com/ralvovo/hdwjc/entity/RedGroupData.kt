package com.ralvovo.hdwjc.entity

/**
 * adOpen defaults to 0 when the source omits it.
 */
data class RedGroupData(
    var nickname:String,
    var headerImgUrl:String,
    var type: Int,
    var textLink:String,
    var shareImg:String,
    var adOpen: Int = 0

    )
