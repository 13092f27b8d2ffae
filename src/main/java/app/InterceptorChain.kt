/*
 * Walks a list of interceptors in order: each call gives the interceptor at index the fields and a
 * new chain pointing at the next index, so it can pass the request onward.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.AFc1xSDK
import o.RpcUtil1
import o.fromDateFields
import o.getAuthenticationToken
import o.setProgressCompat

class InterceptorChain(
    private val interceptors: List<setProgressCompat>,
    private val index: Int
) : RpcUtil1 {

    override fun <D : AFc1xSDK.ProtoBufTypeBuilder> findIgnoreUnknownProperties(fields: fromDateFields<D>): Flow<getAuthenticationToken<D>> {
        // Throws IllegalStateException if a call goes past the last interceptor.
        check(index < interceptors.size)
        return interceptors[index]
            .ProtoBufTypeBuilder(fields, InterceptorChain(interceptors, index + 1))
    }
}
