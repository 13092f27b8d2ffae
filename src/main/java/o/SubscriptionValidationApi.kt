/*
 * Retrofit endpoints that post store purchase payloads for server-side subscription validation,
 * each returning the raw Response so callers can inspect status and body. Both Amazon variants
 * post to the same path, differing only in payload type.
 */
package o

import com.calmevan.billing.core.receiptvalidation.model.AmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.GooglePlayPayload
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionValidationApi {
    @POST("api/subscription/digital/google")
    suspend fun postGoogle(@Body input: GooglePlayPayload): Response<ValidatedSubscription>

    @POST("api/subscription/digital/amazon")
    suspend fun postAmazon(@Body input: AmazonAppstorePayload): Response<ValidatedSubscription>

    @POST("api/subscription/digital/amazon")
    suspend fun postTiersAmazon(@Body input: TiersAmazonAppstorePayload): Response<ValidatedSubscription>
}
