/*
 * Carries app update data, and only versionNumber is a var, so it can change after construction.
 */
package com.ralvovo.hdwjc.entity

data class AppIssueBean(
    val appAddress: String,
    val androidAddress: String,
    val description: String,
    val isForce: Int,
    var versionNumber: String
)
