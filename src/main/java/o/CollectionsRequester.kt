/*
 * Injectable wrapper that forwards collection and class-group requests to ClassGroupService and
 * returns its ApiCall unchanged.
 */
package o

import com.raltabex.dto.collections.ClassGroupDetailResponse
import com.raltabex.dto.collections.CollectionsListResponse

class CollectionsRequester @InjectConstructor constructor(
    private val api: ClassGroupService
) {
    /**
     * A null argument, which is the default, is passed straight through to getCollections.
     */
    fun fetchCollections(str: String? = null): ApiCall<CollectionsListResponse> {
        return this.api.getCollections(str)
    }

    /**
     * The map defaults to empty and is forwarded unchanged with the string.
     */
    fun fetchClassGroup(str: String, map: Map<String, String> = emptyMap()): ApiCall<ClassGroupDetailResponse> {
        return this.api.getClassGroup(str, map)
    }
}
