package com.ralvovo.hdwjc.entity

/**
 * A media file to upload: a local path until uploaded, then the remote address with isRemote set.
 */
data class MediaInfo(
    var mediaPath: String,
    var isRemote: Boolean = false
)
