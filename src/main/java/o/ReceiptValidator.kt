/*
 * Validates a store purchase receipt with a remote service and reduces the answer to a Valid or
 * Error result. validate hands the request to validateReceipt, which logs a start marker and the
 * SKU, then branches on the platform details. Google Play builds its payload directly, while both
 * Amazon kinds first run ReceiptProcessor and return early on its failure. Each branch logs its
 * payload as JSON through serialize, calls the matching ReceiptApi method and converts the
 * Retrofit Response with toOutcome.
 */
package o

import android.content.Context
import app.Outcome
import com.calmevan.billing.core.receiptvalidation.model.AmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.GooglePlayPayload
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.calmevan.network.http.serialization.JsonHelper
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import retrofit2.Response

internal class ReceiptValidator @Injectable constructor(
    private val api: ReceiptApi,
    private val requestPriority: RequestPriority,
    private val context: Context,
    private val jsonHelper: JsonHelper
) {
    /**
     * Valid wraps the subscription returned by the service, and Error wraps a ValidationException;
     * because the class is sealed, these are its only subclasses.
     */
    sealed class ValidationResult {

        class Valid(val subscription: ValidatedSubscription) : ValidationResult()

        class Error(val exception: ValidationException) : ValidationResult()
    }

    class ValidationException(message: String) : Throwable(message)

    /**
     * Folds the Outcome into a ValidationResult, passing a success to ValidationSuccessMapper and
     * a failure to ValidationErrorMapper.
     */
    suspend fun validate(request: ReceiptRequest): ValidationResult =
        validateReceipt(request).fold(ValidationSuccessMapper, ValidationErrorMapper)

    @Suppress("UNCHECKED_CAST")
    private suspend fun validateReceipt(request: ReceiptRequest): Outcome<ValidatedSubscription> {
        logReceipt("---------[ RECEIPT VALIDATION -- START ]-------------")
        logReceipt("receipt.sku=${request.sku}")

        val validationResult = when (val platformDetails = request.platform) {
            is ReceiptRequest.Platform.GooglePlayDetails -> validateGooglePlay(platformDetails, request)
            is ReceiptRequest.Platform.AmazonDetails -> {
                // Amazon receipts are first processed with the request priority; on success the
                // value is a String that becomes the payload's platformToken.
                val processed = ReceiptProcessor.processAmazon(platformDetails.receipt, requestPriority)

                // A failed processing step is returned as it is, without the END marker
                if (processed.isFailure) return processed as Outcome<ValidatedSubscription>

                validateAmazon(request, platformDetails, processed as Outcome.Success<String>)
            }
            is ReceiptRequest.Platform.TiersAmazonDetails -> {
                val processed = ReceiptProcessor.processTiers(
                    platformDetails = platformDetails,
                    skuFromPurchasable = request.sku,
                    requestPriority = requestPriority
                )

                // As in the Amazon branch, a processing failure is returned at once and skips the
                // END marker.
                if (processed.isFailure) return processed as Outcome<ValidatedSubscription>

                // The success value is cast to the Tiers payload type, so any other value type
                // throws ClassCastException here.
                val processedPayload = (processed as Outcome.Success<*>).value as TiersAmazonAppstorePayload

                validateTiersAmazon(platformDetails, processedPayload)
            }
        }

        logReceipt("---------[ RECEIPT VALIDATION -- END]-------------")

        return validationResult
    }

    private suspend fun validateGooglePlay(
        platformDetails: ReceiptRequest.Platform.GooglePlayDetails,
        request: ReceiptRequest
    ): Outcome<ValidatedSubscription> {
        logReceipt("receipt.platform=GooglePlay")
        logReceipt("receipt.orderId=${platformDetails.orderId}")
        logReceipt("receipt.packageName=${context.packageName}")
        logReceipt("receipt.token=${platformDetails.token}")

        val payload = GooglePlayPayload(
            packageName = context.packageName,
            sku = request.sku,
            token = platformDetails.token
        )
        logReceipt("================================================")
        logReceipt("receiptValidation: payload:" + serialize(payload))
        logReceipt("================================================")
        // The response goes through toOutcome, so a non-2xx code or an empty body becomes a
        // Failure.
        return api.validateGooglePlay(payload).toOutcome()
    }

    private suspend fun validateAmazon(
        request: ReceiptRequest,
        nonTiersDetails: ReceiptRequest.Platform.AmazonDetails,
        processed: Outcome.Success<String>
    ): Outcome<ValidatedSubscription> {
        val payload = AmazonAppstorePayload(
            amazonUserId = nonTiersDetails.userInfo.userId,
            amazonReceiptId = nonTiersDetails.receiptId,
            sku = request.sku,
            platformToken = processed.value,
            countryCode = nonTiersDetails.userInfo.countryCode
        )

        logReceipt("receipt.platform=AmazonAppstore")
        logReceipt("receipt.userInfo.amazonUserId=${nonTiersDetails.userInfo.userId}")
        logReceipt("receipt.userInfo.countryCode=${nonTiersDetails.userInfo.countryCode}")

        ValidationLog.log("================================================")
        ValidationLog.log("receiptValidaton: payload:" + serialize(payload))
        ValidationLog.log("================================================")

        return api.validateAmazon(payload).toOutcome()
    }

    private suspend fun validateTiersAmazon(
        platformDetails: ReceiptRequest.Platform.TiersAmazonDetails,
        payload: TiersAmazonAppstorePayload
    ): Outcome<ValidatedSubscription> {
        logReceipt("receipt.platform=AmazonAppstore")
        logReceipt("receipt.userInfo.amazonUserId=${platformDetails.userInfo.userId}")
        logReceipt("receipt.userInfo.countryCode=${platformDetails.userInfo.countryCode}")
        logReceipt("receipt.isCanceled=${platformDetails.isCanceled}")

        ValidationLog.log("================================================")
        ValidationLog.log("receiptValidaton: payload:" + serialize(payload))
        ValidationLog.log("================================================")

        return api.validateTiersAmazon(payload).toOutcome()
    }

    fun logReceipt(message: Any) {
        ValidationLog.log("receiptValidation:$message")
    }

    // Resolves the full Java type of T, including its type arguments, before serializing
    private inline fun <reified T> serialize(value: T): String {
        // For GooglePlayPayload the type has no arguments, so its javaType is used as it is. For
        // List<Int>, the argument Int erases to a class whose javaObjectType is java.lang.Integer,
        // giving a parameterized List<Integer>. Nested arguments are erased as well, so
        // List<List<String>> becomes List<List>, and a star projection makes requireNotNull throw
        // IllegalArgumentException.
        val type = typeOf<T>()
        val javaType = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            JsonTypes.newParameterizedType(T::class.java, *typeArguments)
        }
        return jsonHelper._serialize(value, javaType)
    }

    /**
     * Logs the HTTP code and message, then maps the response: a 2xx code with a body becomes
     * Success, and anything else becomes a Failure whose Exception describes the cause.
     */
    private fun <T : Any> Response<T>.toOutcome(): Outcome<T> {
        logResponse("---[RVS-RESPONSE]---------------")
        logResponse("code=${code()}")
        logResponse("message=${message()}")

        if (!isSuccessful) {
            logResponse("--> Error.")
            val errorMessage = "receipt verification failed with code '${code()}'."
            // Calling string() consumes the error body. For example, a 404 produces the message
            // "receipt verification failed with code '404'." followed by the body text on a new
            // line.
            val errorBody = errorBody()?.string()
            logResponse("errorBody=$errorBody}")
            val errorDetails = "$errorMessage\nerrorBody=[$errorBody]"
            logResponse("error: $errorDetails")
            logResponse("----------------------------")
            return Outcome.Failure(Exception(errorDetails))
        }

        logResponse("--> Success.")
        logResponse("----------------------------")

        // A 2xx reply can still lack a body, for example a 204, so a null body is reported as a
        // Failure.
        return body()?.let { Outcome.Success(it) }
            ?: Outcome.Failure(Exception("Got a success response, but a null body."))
    }

    /**
     * Response lines are logged through logReceipt, so each one appears as
     * receiptValidation:response:... in the log.
     */
    private fun logResponse(message: String) = logReceipt("response:$message")
}
