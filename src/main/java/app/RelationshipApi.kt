package app

import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import io.reactivex.Single as ApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Each call must pass serialized client details, sent as the raltabex-client-details header.
 */
interface RelationshipApi {

    /**
     * Change a relationship with another user.
     *
     * @param action The relationship change to apply.
     * @param deviceClientDetails A serialized client details header.
     */
    @POST("/api/user/change_relationship")
    fun changeRelationship(
        @Body action: RelationshipAction,
        @Header("raltabex-client-details") deviceClientDetails: String
    ): ApiRequest<Relationship>
}
