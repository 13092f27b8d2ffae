package com.calmevan.core.schedulescreen.viewmodel

import kotlin.jvm.internal.Ref
import common.FilterError
import common.FilterSelection
import common.LoadResult
import common.LoadResultExtensions

/**
 * Returns `true` when [filter1] and [filter2] represent filter selections that contain the same
 * number of filters.
 */
internal object SameFilterSize : Function2<LoadResult<FilterSelection, out FilterError>, LoadResult<FilterSelection, out FilterError>, Boolean> {

    override fun invoke(
        filter1: LoadResult<FilterSelection, out FilterError>,
        filter2: LoadResult<FilterSelection, out FilterError>,
    ) = sameSize(filter1, filter2)

    // Delegates to LoadResultExtensions.onSuccess via FilterPairCheck after seeding
    // a BooleanRef=false result cell that FilterSizeComparison sets to whether the sizes match.
    fun sameSize(
        filter1: LoadResult<FilterSelection, out FilterError>,
        filter2: LoadResult<FilterSelection, out FilterError>,
    ): Boolean {
        val matched = Ref.BooleanRef()
        // Starts false, so the answer stays false if the callbacks never run.
        matched.element = false
        val check = FilterPairCheck(filter2, matched)
        LoadResultExtensions.onSuccess(filter1, check)
        // Any write made after onSuccess returns is not seen by this caller.
        return matched.element
    }
}
