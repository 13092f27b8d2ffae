package com.calmevan.core.schedulescreen.viewmodel

import common.FilterError
import common.FilterSelection
import common.LoadResult

/**
 * Writes the current filter count for [filterModel] into the view model's filter-count flow.
 * Handles three sealed variants:
 *  - [LoadResult.Success] → number of filters in the selection
 *  - [LoadResult.Failure] → the wrapped cause for [FilterError.WithCause], or a zero count otherwise
 *  - else → [LoadResult.Loading]
 */
internal suspend fun RaltabexScheduleViewModel.updateFilterCount(filterModel: LoadResult<FilterSelection, out FilterError>) {
    val mutable = scheduleState().filterCount()
    val count: LoadResult<Int, Throwable> = when (filterModel) {
        is LoadResult.Success -> {
            // For example, a selection holding 3 filters becomes Success(3).
            val filters = filterModel.data() as FilterSelection
            val providers = filters.filters()
            LoadResult.Success(providers.size)
        }
        is LoadResult.Failure -> {
            val locale = filterModel.error() as FilterError
            if (locale is FilterError.WithCause) {
                LoadResult.Failure(locale.cause())
            } else {
                // A failure with no wrapped cause is shown as zero filters rather than as an
                // error.
                LoadResult.Success(0)
            }
        }
        else -> LoadResult.Loading
    }
    // Each call replaces the previously published count.
    mutable.setValue(count)
}
