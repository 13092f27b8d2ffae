/*
 * Greeting payload implementing PolarisPolymorphicDto, with optional streak fields and activity
 * items.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class PolarisGreetingV2(
    val activeDays: List<Int>,
    val currentDay: Int,
    val header: String,
    val subHeader: String,
    val streakType: String? = null,
    val streakValue: Int? = null,
    val activityItems: List<ActivityItem> = emptyList(),
) : PolarisPolymorphicDto {

    init {
        StringDecoder.initialize(1909161713712489581L)
    }

    /**
     * Identical for all instances; as a body property, it is excluded from equals and hashCode.
     */
    override val id: String
        get() = "-1"
}
