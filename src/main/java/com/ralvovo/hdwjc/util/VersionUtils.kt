package com.ralvovo.hdwjc.util

/**
 * Version comparison for the update checks.
 */
object VersionUtils {

    /**
     * Positive when version1 is newer than version2, negative when older, 0 when equal.
     */
    fun compareVersion(version1: String, version2: String): Int = CommonKt.compareVersion(version1, version2)
}
