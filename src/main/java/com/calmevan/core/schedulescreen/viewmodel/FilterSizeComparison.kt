package com.calmevan.core.schedulescreen.viewmodel

import kotlin.jvm.internal.Ref
import common.FilterSelection

/**
 * Mutates [matched] to reflect whether [sizeSource] and a second filter selection
 * hold the same number of filters.
 *
 * It is the body of the lambda passed to [common.LoadResultExtensions.onSuccess] by [FilterPairCheck].
 */
internal class FilterSizeComparison(
    private val sizeSource: FilterSelection,
    private val matched: Ref.BooleanRef,
) : Function2<FilterSelection, FilterSelection, Unit> {

    override fun invoke(provider1: FilterSelection, provider2: FilterSelection) =
        compareSizes(provider1, provider2)

    // Reads the filter sets from both providers, counts each, and stores the equality result in matched.
    fun compareSizes(provider1: FilterSelection, provider2: FilterSelection) {
        // The left-hand count comes from the constructor's sizeSource, not from provider1.
        val size1 = sizeSource.filters().size
        val size2 = provider2.filters().size
        // Overwrites any earlier value, so the last comparison to run decides the result.
        matched.element = (size1 == size2)
    }
}
