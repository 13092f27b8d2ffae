/*
 * Declares suspend and Flow forms of a call keyed by a class id, which run the given executor for
 * a result of any type, with separate time-to-live values for success and failure.
 */
package o

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

interface Requester {

    suspend fun fetch(classId: String)

    suspend fun <ReturnType> request(
        type: Type,
        classId: String,
        onSuccessTTL: Long,
        onFailureTTL: Long,
        executor: suspend () -> ReturnType
    ): ReturnType

    fun <ReturnType> requestFlow(
        type: Type,
        classId: String,
        onSuccessTTL: Long,
        onFailureTTL: Long,
        executor: suspend () -> ReturnType
    ): Flow<ReturnType>
}
