/*
 * Validates a purchase receipt from one of three stores by building a payload for that store,
 * sending it through the injected logger's submit calls, and turning the HTTP reply into a
 * subscription or an error. validate is the public entry: it runs validateRequest and folds its
 * Outcome into a ValidationOutcome, so callers get failures as Invalid values rather than as
 * thrown errors. validateRequest branches on the request's source. The two Amazon branches first
 * resolve data through AmazonReceiptResolver and the mapper, and stop early if that fails. Each
 * branch logs request fields and the payload's JSON before submitting, and toResult maps every
 * response to an Outcome.
 */
package o

import android.content.Context
import app.Outcome
import com.calmevan.billing.core.receiptvalidation.model.AmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.GooglePlayPayload
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import retrofit2.Response

class AppEventStore @Injectable constructor(
    private val logger: AppEventsLogger,
    private val mapper: AmazonReceiptMapper,
    private val context: Context,
    private val jsonHelper: JsonHelper,
) {
    /**
     * The value callers receive, with one case for a validated subscription and one for a wrapped
     * error.
     */
    sealed class ValidationOutcome {
        class Valid(val subscription: ValidatedSubscription) : ValidationOutcome()
        class Invalid(val error: ValidationException) : ValidationOutcome()
    }

    /**
     * Extends Throwable directly rather than Exception, and is only built inside validate's
     * failure branch.
     */
    class ValidationException(message: String) : Throwable(message)

    suspend fun validate(request: ValidationRequest): ValidationOutcome {
        return OutcomeFold.fold(
            validateRequest(request),
            { subscription: ValidatedSubscription ->
                ValidationOutcome.Valid(subscription)
            },
            { error: Throwable ->
                if (DebugLogger.isEnabled()) {
                    ValidationLog.log("Validation failed: ${error.stackTraceToString()}")
                }
                // The Invalid message keeps only the class name and message: an
                // IllegalStateException("boom") becomes "Validation failed:
                // 'IllegalStateException:boom'.", and a null message prints as null.
                val errName = error::class.java.simpleName
                val errMsg = error.message
                ValidationOutcome.Invalid(
                    ValidationException("Validation failed: '$errName:$errMsg'.")
                )
            },
        )
    }

    /**
     * Every log line from this class carries the receiptValidation: prefix.
     */
    fun log(message: Any) {
        ValidationLog.log("receiptValidation:$message")
    }

    /**
     * The suppression covers the casts that re-type a failed resolver outcome as
     * Outcome<ValidatedSubscription> so it can be returned from run.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun validateRequest(request: ValidationRequest): Outcome<ValidatedSubscription> = run {
        log("---------[ RECEIPT VALIDATION -- START ]-------------")
        log("receipt.sku=${request.sku()}")
        // The END line below is logged only when a branch finishes normally, because the early
        // returns skip it.
        val result = when (val source = request.source()) {
            is ValidationRequest.Source.GooglePlay -> validateGooglePlay(source, request)
            is ValidationRequest.Source.Amazon -> {
                // On success the resolved value is a String that validateAmazon puts into the
                // payload as its token.
                val receiptId = AmazonReceiptResolver.resolve(
                    source.receiptId(),
                    mapper
                )
                // A failed lookup is handed back as is, without the closing log line
                if (OutcomeChecks.isFailure(receiptId)) {
                    return@run receiptId as Outcome<ValidatedSubscription>
                }
                validateAmazon(request, source, receiptId as Outcome.Success<String>)
            }

            is ValidationRequest.Source.TiersAmazon -> {
                // For tier receipts the resolver builds the whole payload from the source and sku,
                // so validateTiersAmazon only logs it and submits it.
                val payload = AmazonReceiptResolver.resolve(
                    source,
                    request.sku(),
                    mapper
                )
                if (OutcomeChecks.isFailure(payload)) {
                    return@run payload as Outcome<ValidatedSubscription>
                }
                validateTiersAmazon(source, (payload as Outcome.Success<TiersAmazonAppstorePayload>).value)
            }
        }

        log("---------[ RECEIPT VALIDATION -- END]-------------")

        result
    }

    private suspend fun validateGooglePlay(
        source: ValidationRequest.Source.GooglePlay,
        request: ValidationRequest,
    ): Outcome<ValidatedSubscription> {
        log("receipt.platform=GooglePlay")
        log("receipt.orderId=${source.orderId()}")
        // The running app's own package name is sent as the payload's package.
        log("receipt.packageName=${context.packageName}")
        log("receipt.token=${source.token()}")
        val payload = GooglePlayPayload(
            context.packageName,
            request.sku(),
            source.token()
        )
        log("================================================")
        // GooglePlayPayload has no type arguments, so serializationType returns its Java type
        // unchanged.
        val payloadType = serializationType(typeOf<GooglePlayPayload>(), GooglePlayPayload::class.java)
        log("receiptValidation: payload:${jsonHelper._serialize(payload, payloadType)}")
        log("================================================")
        return toResult(logger.submit(payload))
    }

    private suspend fun validateAmazon(
        request: ValidationRequest,
        source: ValidationRequest.Source.Amazon,
        token: Outcome.Success<String>,
    ): Outcome<ValidatedSubscription> {
        // token.value is the id that was resolved in validateRequest, and the other fields come
        // from the request and its user info.
        val payload = AmazonAppstorePayload(
            source.userInfo().amazonUserId(),
            source.receipt(),
            request.sku(),
            token.value,
            source.userInfo().countryCode(),
        )
        log("receipt.platform=AmazonAppstore")
        log("receipt.userInfo.amazonUserId=${source.userInfo().amazonUserId()}")
        log("receipt.userInfo.countryCode=${source.userInfo().countryCode()}")
        ValidationLog.log("================================================")
        val payloadType = serializationType(typeOf<AmazonAppstorePayload>(), AmazonAppstorePayload::class.java)
        ValidationLog.log("receiptValidaton: payload:${jsonHelper._serialize(payload, payloadType)}")
        ValidationLog.log("================================================")

        // Amazon receipts use submitAmazon, while the other two sources use submit.
        return toResult(logger.submitAmazon(payload))
    }

    private suspend fun validateTiersAmazon(
        source: ValidationRequest.Source.TiersAmazon,
        payload: TiersAmazonAppstorePayload,
    ): Outcome<ValidatedSubscription> {
        log("receipt.platform=AmazonAppstore")
        log("receipt.userInfo.amazonUserId=${source.userInfo().amazonUserId()}")
        log("receipt.userInfo.countryCode=${source.userInfo().countryCode()}")
        log("receipt.isCanceled=${source.isCanceled()}")
        ValidationLog.log("================================================")
        val payloadType = serializationType(typeOf<TiersAmazonAppstorePayload>(), TiersAmazonAppstorePayload::class.java)
        ValidationLog.log("receiptValidaton: payload:${jsonHelper._serialize(payload, payloadType)}")
        ValidationLog.log("================================================")

        // The tier payload is passed to submit, the same call name the Google Play branch uses.
        return toResult(logger.submit(payload))
    }

    // Java type handed to JsonHelper; generic types are parameterized by their erased arguments
    private fun serializationType(type: KType, rawType: Class<*>): Type {
        // For example, a plain class such as TiersAmazonAppstorePayload takes this path.
        if (type.arguments.isEmpty()) {
            return type.javaType
        }
        // Each argument is erased and boxed through javaObjectType, so List<Int> becomes List
        // parameterized by java.lang.Integer. A star projection has a null type, which triggers
        // the throw.
        val arguments = type.arguments.map { projection ->
            val argument = projection.type
                ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
            argument.jvmErasure.javaObjectType
        }
        return ParameterizedTypes.newParameterizedType(rawType, *arguments.toTypedArray())
    }

    private fun logResponse(o: Any?) = log("response:$o")

    /**
     * Logs the code and message for every response, then maps it to an Outcome that keeps the
     * original error text for callers.
     */
    private fun <T> toResult(response: Response<T>): Outcome<T> {
        logResponse("---[RVS-RESPONSE]---------------")
        logResponse("code=${response.code()}")
        logResponse("message=${response.message()}")
        // This branch handles any non-2xx code. The error body is read once with string() and
        // embedded in the failure message, so a 403 gives a message like "receipt verification
        // failed with code '403'." followed by the body.
        if (!response.isSuccessful) {
            logResponse("--> Error.")
            val msg = "receipt verification failed with code '${response.code()}'."
            val errorBody = response.errorBody()?.string()
            logResponse("errorBody=${errorBody}}")
            val error = "$msg\nerrorBody=[${errorBody}]"
            logResponse("error: $error")
            logResponse("----------------------------")
            return Outcome.Failure(Exception(error))
        }

        logResponse("--> Success.")
        logResponse("----------------------------")

        // A 2xx response with no body, such as a 204, still becomes a Failure.
        return response.body()?.let { Outcome.Success(it) } ?: Outcome.Failure(Exception("Got a success response, but a null body."))
    }
}
