package com.ralvovo.hdwjc.entity

/**
 * Property names keep their mixed capitalisation, which matters wherever fields are matched by
 * name.
 */
data class AdIssueBean(
    val Incentive: String,
    val openScreen: String,
    val InformationFlowOrdinary: String,
    val screenInsertion: String,
    val InformationFlowRedEnvelope: String,
    val banner: String,
)
