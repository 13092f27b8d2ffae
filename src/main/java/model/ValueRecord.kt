/*
 * Holds one timed record of an integer kind, with an active flag, up to thirteen optional amounts,
 * two optional factors, eight optional counts and an optional label, each null when absent.
 */
package model

/**
 * Only time, kind, eleventhAmount and twelfthAmount lack defaults, so every constructor call must
 * pass them, though the last two may be null. Id starts at 0 and is the only mutable field. As a
 * data class, equals, hashCode and copy use all these fields, id included.
 */
data class ValueRecord(
    var id: Long = 0,
    val time: Long,
    val active: Boolean = false,
    val kind: Int,
    val firstAmount: Double? = null,
    val secondAmount: Double? = null,
    val thirdAmount: Double? = null,
    val fourthAmount: Double? = null,
    val fifthAmount: Double? = null,
    val sixthAmount: Double? = null,
    val seventhAmount: Double? = null,
    val eighthAmount: Double? = null,
    val firstFactor: Float? = null,
    val ninthAmount: Double? = null,
    val tenthAmount: Double? = null,
    val eleventhAmount: Double?,
    val twelfthAmount: Double?,
    val secondFactor: Float? = null,
    val firstCount: Int? = null,
    val secondCount: Int? = null,
    val thirdCount: Int? = null,
    val fourthCount: Int? = null,
    val fifthCount: Int? = null,
    val sixthCount: Int? = null,
    val label: String? = null,
    val seventhCount: Int? = null,
    val thirteenthAmount: Double? = null,
    val eighthCount: Int? = null
)
