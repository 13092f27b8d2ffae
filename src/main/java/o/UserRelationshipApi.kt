/*
 * Declares Retrofit suspend endpoints for user search, following and follower lists, and
 * relationship changes. The three list calls share the UserListAPIResponse<SearchUser> result and
 * take caller-built query maps, while changeRelationship posts a RelationshipAction body with a
 * client-details header.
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

interface UserRelationshipApi {
    /**
     * Each map entry becomes one query parameter, so an empty map sends none.
     */
    @GET("api/user/search")
    suspend fun searchUsers(
        @QueryMap options: Map<String, String>
    ): UserListAPIResponse<SearchUser>

    @GET("/api/user/{user_id}/following")
    suspend fun getFollowing(
        @Path("user_id") userId: String,
        @QueryMap options: Map<String, String>
    ): UserListAPIResponse<SearchUser>

    @GET("/api/user/{user_id}/followers")
    suspend fun getFollowers(
        @Path("user_id") userId: String,
        @QueryMap options: Map<String, String>
    ): UserListAPIResponse<SearchUser>

    /**
     * The client-details header value is supplied per call.
     */
    @POST("/api/user/change_relationship")
    suspend fun changeRelationship(
        @Body action: RelationshipAction,
        @Header("raltabex-client-details") clientDetails: String
    ): Relationship

    /**
     * An empty named companion gives a receiver, UserRelationshipApi.Holder, for companion
     * extension functions.
     */
    companion object Holder
}
