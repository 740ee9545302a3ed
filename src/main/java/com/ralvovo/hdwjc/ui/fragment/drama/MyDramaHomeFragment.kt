package com.ralvovo.hdwjc.ui.fragment.drama

import com.ralvovo.hdwjc.ui.fragment.video.CsjCustomVideoHomeFragment

/**
 * The drama tab: the content SDK's home page host, CsjCustomVideoHomeFragment.
 */
typealias MyDramaHomeFragment = CsjCustomVideoHomeFragment
