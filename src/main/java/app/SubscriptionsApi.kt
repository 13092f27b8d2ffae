/*
 * Retrofit service for reading the user's subscriptions and for adding or removing users shared on
 * a subscription. Every call is a suspend function, so it must run in a coroutine and throws on a
 * non-successful response.
 */
package app

import com.calmevan.subscriptions.dto.Subscriptions
import com.raltabex.dto.AttachUserResponse
import com.raltabex.dto.DeleteUserResponse
import com.raltabex.dto.UserList
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionsApi {

    @GET(value = "api/v2/user/subscriptions")
    suspend fun getSubscriptions(): Subscriptions

    /**
     * The subId path segment is filled from subscriptionId, and each HeaderMap entry is sent as a
     * header on this call only.
     */
    @POST(value = "api/subscription/{subId}/shared_users")
    suspend fun attachSharedUser(
            @Path(value = "subId") subscriptionId: String,
            @Body() userList: UserList,
            @HeaderMap headers: Map<String, String>
    ): AttachUserResponse

    @DELETE(value = "api/subscription/{subId}/shared_users/{userId}")
    suspend fun deleteSharedUser(
            @Path(value = "subId") subscriptionId: String,
            @Path(value = "userId") originalSharedUserId: String,
            @HeaderMap headers: Map<String, String>
    ): DeleteUserResponse
}
