package app

import kotlinx.coroutines.flow.Flow
import o.LoadResult

/** Loads a count and streams each state of its loading. */
interface CountRepository {
    fun countResults(): Flow<LoadResult<Int, Throwable>>
}
