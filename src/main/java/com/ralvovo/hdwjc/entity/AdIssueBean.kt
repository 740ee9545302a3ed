package com.ralvovo.hdwjc.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys keep their mixed capitalisation; the properties are lower-case like the rest and
 * map to those keys by @SerializedName.
 */
data class AdIssueBean(
    @SerializedName("Incentive") val incentive: String,
    val openScreen: String,
    @SerializedName("InformationFlowOrdinary") val informationFlowOrdinary: String,
    val screenInsertion: String,
    @SerializedName("InformationFlowRedEnvelope") val informationFlowRedEnvelope: String,
    val banner: String,
)
