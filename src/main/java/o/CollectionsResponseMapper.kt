/*
 * Reduces a list response to its class groups; being a function, it can be passed straight to an
 * Rx map.
 */
package o

import com.raltabex.dto.collections.ClassGroup
import com.raltabex.dto.collections.CollectionsListResponse

object CollectionsResponseMapper : (CollectionsListResponse) -> List<ClassGroup> {
    override fun invoke(response: CollectionsListResponse) = response.data.toList()
}
