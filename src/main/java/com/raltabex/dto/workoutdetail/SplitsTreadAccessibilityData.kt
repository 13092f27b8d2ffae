/*
 * Groups nullable text values with a change rate and a best flag; every property has a default.
 */
package com.raltabex.dto.workoutdetail

/**
 * An argument-free constructor works, and values can be filled in after construction.
 */
data class SplitsTreadAccessibilityData(
    var miles: String? = null,
    var totalTime: String? = null,
    var pace: String? = null,
    var change: String? = null,
    var changeRate: ChangeRate = ChangeRate.DEFAULT,
    var isBest: Boolean = false,
    var elevation: String? = null
)
