/*
 * Retrofit suspend endpoints for a user's blocked entities. The POST sends a list of identifiers
 * in the body for one entity type and action. The PUT puts a single identifier in the path.
 */
package o

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SelfModerationApi {

    @POST("self-moderation/{user_id}/blocked/{entity_type}/{action}")
    suspend fun addBlockedEntities(
        @Path("user_id") userId: String,
        @Path("entity_type") entityType: String,
        @Path("action") action: String,
        @Body identifiers: List<String>
    )

    @PUT("self-moderation/{user_id}/blocked/{entity_type}/{identifier}/{action}")
    suspend fun updateBlockedEntity(
        @Path("user_id") userId: String,
        @Path("entity_type") entityType: String,
        @Path("identifier") identifier: String,
        @Path("action") action: String
    )
}
