package com.ralvovo.hdwjc.ui.fragment.drama

import com.ralvovo.hdwjc.ui.fragment.video.VideoFragment

/**
 * The video tab: VideoFragment's slide feed, which drives the progress ring of the main screen.
 */
typealias PlayetSlideFragment = VideoFragment
