package app

import kotlinx.coroutines.flow.Flow

/**
 * A source of StyleData exposed as flows, with suspending calls to apply a change and to insert a
 * recommendation.
 */
interface StyleDataSource {
    fun observeAll(): Flow<StyleData>
    fun items(): Flow<StyleData.Item>
    suspend fun update(change: StyleData.Change)
    suspend fun insert(recommendation: Recommendation)
}
