package com.calmevan.core.schedulescreen.viewmodel

import kotlin.jvm.internal.Ref
import common.FilterError
import common.FilterSelection
import common.LoadResult
import common.LoadResultExtensions

/**
 * Checks whether the selection inside [target] and a second filter selection expose the same
 * number of filters by storing the boolean result into [matched]. Delegates to
 * [LoadResultExtensions.onSuccess] via [FilterSizeComparison].
 *
 * This is the inner step of the filter-count equality check used from [SameFilterSize].
 */
internal class FilterPairCheck(
    private val target: LoadResult<FilterSelection, out FilterError>,
    private val matched: Ref.BooleanRef,
) : Function2<FilterSelection, FilterSelection, Unit> {

    override fun invoke(provider1: FilterSelection, provider2: FilterSelection) =
        checkPair(provider1, provider2)

    // Hands off to LoadResultExtensions.onSuccess with the held [target] and a
    // FilterSizeComparison that writes the result into [matched].
    fun checkPair(provider1: FilterSelection, provider2: FilterSelection) {
        // provider2 here becomes the size source for the inner comparison.
        val comparison = FilterSizeComparison(provider2, matched)
        // matched is only written if this callback chain runs.
        LoadResultExtensions.onSuccess(target, comparison)
    }
}
