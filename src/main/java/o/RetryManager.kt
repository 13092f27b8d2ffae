/*
 * Declares how to send string events and how to run a suspend block with a retry count and a
 * delay, either as one suspending call or as a Flow. Both forms also take a discovery URL and type
 * information for the result.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

interface RetryManager {

    suspend fun sendEvent(event: String)

    suspend fun <ReturnType> retry(
        parameterizedType: Type,
        typeRef: TypeReference<ReturnType>,
        discoveryUrl: String,
        delayMs: Long,
        retries: Long,
        executionBlock: suspend () -> ReturnType
    ): ReturnType

    fun <ReturnType> retryFlow(
        parameterizedType: Type,
        typeRef: TypeReference<ReturnType>,
        discoveryUrl: String,
        delayMs: Long,
        retries: Long,
        executionBlock: suspend () -> ReturnType
    ): Flow<ReturnType>
}
