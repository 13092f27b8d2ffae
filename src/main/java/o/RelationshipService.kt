/*
 * Declares one Retrofit POST that sends a relationship action body plus a nullable client-details
 * header, returning an ApiCall that yields a Relationship.
 */
package o

import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RelationshipService {
    @POST(value = "/api/user/change_relationship")
    fun changeRelationship(@Body relationshipAction: RelationshipAction, @Header(value = "raltabex-client-details") detailsHeader: String?): ApiCall<Relationship>
}
