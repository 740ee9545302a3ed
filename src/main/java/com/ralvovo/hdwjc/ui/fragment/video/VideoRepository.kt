/*
 * Holds an empty VideoRepository class with no members.
 */
package com.ralvovo.hdwjc.ui.fragment.video

class VideoRepository
