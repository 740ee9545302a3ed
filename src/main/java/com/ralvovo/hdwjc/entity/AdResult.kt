/*
 * Pairs an ad position with a gold count that may be null.
 */
package com.ralvovo.hdwjc.entity

data class AdResult(val goldNum: String?, val adPosition: String) {
}
