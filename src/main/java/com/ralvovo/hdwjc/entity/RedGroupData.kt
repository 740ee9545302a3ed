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

    ) {
    /**
     * The chat feed builds its rows with these names.
     */
    constructor(name: String, headerImage: String, type: Int, text: String, img: String) :
            this(nickname = name, headerImgUrl = headerImage, type = type, textLink = text, shareImg = img)
}
