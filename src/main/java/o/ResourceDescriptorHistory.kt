/*
 * Loads items of a proto builder type as a flow of load states, and turns an item into a string
 * paired with result entries.
 */
package o

import model.LoadState
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface ResourceDescriptorHistory<T : TypeDescriptorScope.ProtoBufTypeBuilder> {
    suspend fun loadFlow(requestId: String): Flow<LoadState<T>>
    suspend fun loadPair(item: T, refresh: Boolean): Pair<String, List<ResultEntry>>
}
