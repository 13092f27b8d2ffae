/*
 * Retrofit interface that fetches one class group's detail by id, or the list of collections, each
 * wrapped in ApiCall.
 */
package o

import com.raltabex.dto.collections.ClassGroupDetailResponse
import com.raltabex.dto.collections.CollectionsListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ClassGroupService {

    /**
     * Every options entry is added as an extra query parameter next to the path id.
     */
    @GET("class_group/{class_group_id}")
    fun getClassGroup(@Path("class_group_id") classGroupId: String, @QueryMap options: Map<String, String>): ApiCall<ClassGroupDetailResponse>

    /**
     * A null sort leaves the sort query parameter out.
     */
    @GET("class_groups/collection")
    fun getCollections(@Query("sort") sort: String?): ApiCall<CollectionsListResponse>
}
