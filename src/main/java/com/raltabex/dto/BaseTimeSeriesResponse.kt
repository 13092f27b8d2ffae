/*
 * Exposes the metric fields of one TimeSeriesData as HolderType getters, and reports whether
 * paging is possible by null-checking the optional next and previous NextNode cursors.
 */
package com.raltabex.dto

abstract class BaseTimeSeriesResponse<HolderType>(
    private val data: TimeSeriesData<HolderType>,
    private var next: NextNode?,
    private var previous: NextNode?
) {
    /**
     * True for any non-null node, even one whose before and after are both null.
     */
    fun hasNext(): Boolean = next != null
    fun hasPrevious(): Boolean = previous != null
    fun getDistanceData(): HolderType = data.distance
    fun getOutputData(): HolderType = data.totalWork
    fun getCalorieData(): HolderType = data.calories
    fun getAvgPower(): HolderType = data.avgPower
    fun getAvgHeartRate(): HolderType = data.avgHeartRate
    fun getHrTotalPoints(): HolderType = data.hrTotalPoints
    fun getFormOverTime(): HolderType = data.formOverTime

    data class NextNode(
        val before: Long? = null,
        val after: Long? = null
    )
}
