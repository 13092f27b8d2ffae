/*
 * Merges count load results with limit values into a CountState stream that emits once both
 * sources have emitted and again on each later value from either.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import o.LoadResult

class CountStateModel @InjectConstructor constructor(
    countRepository: CountRepository,
    limitRepository: LimitRepository
) {
    @get:JvmName("cancel")
    val countState: Flow<CountState> =
        countRepository.countResults().combine(limitRepository.limits()) { result, limit ->
            when (result) {
                is LoadResult.Success -> when {
                    // Counts of zero or below give None before the limit is checked: count 0 with
                    // limit 0 gives None, not Blocked.
                    result.value <= 0 -> CountState.None
                    // A positive count is held back while the limit is used up.
                    limit <= 0 -> CountState.Blocked
                    else -> CountState.Available(result.value)
                }
                LoadResult.Loading -> CountState.Loading
                else -> CountState.None
            }
        }
}
