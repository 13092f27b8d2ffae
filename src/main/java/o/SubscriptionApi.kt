/*
 * Declares Retrofit suspend calls that read the user's subscriptions and add or remove the users a
 * subscription is shared with.
 */
package o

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

public interface SubscriptionApi {
    @GET(value = "api/v2/user/subscriptions")
    public suspend fun getSubscriptions(): Subscriptions

    /**
     * subscriptionId fills {subId}, body is serialized by the configured converter, and each
     * headers entry is sent as a request header.
     */
    @POST("api/subscription/{subId}/shared_users")
    public suspend fun shareSubscription(@Path("subId") subscriptionId: String, @Body body: UserList, @HeaderMap headers: Map<String, String>, ): AttachUserResponse

    @DELETE("api/subscription/{subId}/shared_users/{userId}")
    public suspend fun removeSharedUser(
        @Path("subId") subscriptionId: String,
        @Path("userId") userId: String,
        @HeaderMap headers: Map<String, String>,
    ): DeleteUserResponse
}
