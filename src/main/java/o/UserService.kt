/*
 * Retrofit interface for user search, relationship changes, and paged following and follower
 * lists, all as suspend calls with nullable results.
 */
package o

import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface UserService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slash-prefixed paths below resolve from the host root.
     */
    @GET("api/user/search")
    suspend fun searchUsers(@QueryMap map: Map<kotlin.String, kotlin.String>): UserListAPIResponse<SearchUser?>?

    @POST("/api/user/change_relationship")
    suspend fun changeRelationship(@Body relationshipAction: RelationshipAction, @Header("raltabex-client-details") str: kotlin.String): Relationship?

    @GET("/api/user/{user_id}/following")
    suspend fun getFollowing(@Path("user_id") str: kotlin.String, @QueryMap map: Map<kotlin.String, kotlin.String>): UserListAPIResponse<SearchUser?>?

    @GET("/api/user/{user_id}/followers")
    suspend fun getFollowers(@Path("user_id") str: kotlin.String, @QueryMap map: Map<kotlin.String, kotlin.String>): UserListAPIResponse<SearchUser?>?
    companion object
}
