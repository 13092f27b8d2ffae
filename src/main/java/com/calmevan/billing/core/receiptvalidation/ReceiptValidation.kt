/*
 * Turns a store Purchase into a server-side receipt check and reports the verdict as a
 * ValidationResult. validate calls runValidation, which branches on the receipt kind (Google Play,
 * Amazon, Amazon tiers) and builds the matching payload. For Amazon kinds it first converts prices
 * through amazonPriceConverter. The payload goes to one of the validate* methods, which log it,
 * call the matching ReceiptValidationService endpoint and pass the retrofit Response to
 * parseResponse. Any ModerationResult.Failure, whether from price conversion or the server,
 * short-circuits back to validate, which keeps only its message in a ValidationError.
 */
package com.calmevan.billing.core.receiptvalidation

import android.content.Context
import com.calmevan.billing.core.receiptvalidation.model.AmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.GooglePlayPayload
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.calmevan.network.http.serialization.JsonHelper
import o.AmazonPriceConverter
import o.ConstructorTracer
import o.Logger
import o.ModerationResult
import o.Purchase
import o.Purchase.Receipt.AmazonReceipt
import o.Purchase.Receipt.AmazonTiersReceipt
import o.Purchase.Receipt.AmazonTiersReceipt.Transaction.DeferredTierChange
import o.Purchase.Receipt.AmazonTiersReceipt.Transaction.DirectPurchase
import o.Purchase.Receipt.AmazonTiersReceipt.Transaction.ImmediateTierChange
import o.Purchase.Receipt.GooglePlayReceipt
import o.ReceiptValidationService
import o.fold
import o.isFailure
import retrofit2.Response

/**
 * Holds no mutable state of its own, so each validate call depends only on the injected service,
 * converter, context and jsonHelper.
 */
internal class ReceiptValidation(
    private val validationService: ReceiptValidationService,
    private val amazonPriceConverter: AmazonPriceConverter,
    private val context: Context,
    private val jsonHelper: JsonHelper
) {

    init {
        ConstructorTracer.trace(8601703474668384561L)
    }

    /**
     * Sealed, so a when over a ValidationResult covers exactly Success and Failure.
     */
    sealed class ValidationResult {
        init {
            ConstructorTracer.trace(1057517191176452317L)
        }

        class Success(val validatedSubscription: ValidatedSubscription) : ValidationResult() {
            init {
                ConstructorTracer.trace(-7796231174535411307L)
            }
        }

        class Failure(val throwable: ValidationError) : ValidationResult() {
            init {
                ConstructorTracer.trace(-2027375649228474662L)
            }
        }
    }

    /**
     * Carries only the message of the underlying failure; the original exception and its stack
     * trace are not kept.
     */
    class ValidationError(message: String?) : Throwable(message)

    /**
     * A failure's message, which may be null, becomes a new ValidationError, while a validated
     * subscription passes through unchanged; suspends for the duration of the network call.
     */
    suspend fun validate(purchase: Purchase): ValidationResult {
        return runValidation(purchase).fold(
            onFailure = {
                ValidationResult.Failure(ValidationError(it.message))
            },
            onSuccess = {
                ValidationResult.Success(it)
            }
        )
    }

    //  region validate-payload

    private suspend fun validateGooglePlay(receipt: GooglePlayReceipt, purchase: Purchase): ModerationResult<ValidatedSubscription> {
        log("receipt.platform=GooglePlay")
        // orderId is only logged and is not part of the payload sent to the service.
        val orderId = receipt.orderId
        val token = receipt.signedReceipt
        log("receipt.orderId=$orderId")
        log("receipt.packageName=${context.packageName}")
        log("receipt.token=$token")

        // Fields are positional: the app's own package name from context, the purchase SKU, then
        // the signed receipt token.
        val validationPayload = GooglePlayPayload(
            context.packageName,
            purchase.sku,
            token
        )

        log("================================================")
        log("receiptValidation: payload:" + jsonHelper._serialize(validationPayload, GooglePlayPayload::class.java))
        log("================================================")

        val response = validationService.verifyGooglePlay(validationPayload)
        return parseResponse(response)
    }

    private suspend fun validateAmazonPurchase(
        purchase: Purchase,
        receipt: AmazonReceipt,
        price: ModerationResult.Success<String>
    ): ModerationResult<ValidatedSubscription> {
        // The price arrives already converted and typed as Success, so this method cannot fail on
        // price; only the service response can produce a Failure.
        val productId = purchase.sku
        val receiptId = receipt.receiptId
        val userId = receipt.userInfo.amazonUserId
        val countryCode = receipt.userInfo.countryCode

        // Positional order: Amazon user id, receipt id, SKU, converted price string, country code.
        val validationPayload = AmazonAppstorePayload(
            userId,
            receiptId,
            productId,
            price.value,
            countryCode
        )

        log("receipt.platform=AmazonAppstore")
        log("receipt.userInfo.amazonUserId=${receipt.userInfo.amazonUserId}")
        log("receipt.userInfo.countryCode=${receipt.userInfo.countryCode}")

        // These lines call Logger.debug directly, so unlike log they carry no "receiptValidation:"
        // prefix.
        Logger.debug("================================================")
        Logger.debug("receiptValidaton: payload:" + jsonHelper._serialize(validationPayload, AmazonAppstorePayload::class.java))
        Logger.debug("================================================")

        val response = validationService.verifyAmazon(validationPayload)
        return parseResponse(response)
    }

    /**
     * The payload is fully built by runValidation; the receipt is read here only for logging.
     */
    private suspend fun validateTiersAmazon(receipt: AmazonTiersReceipt, payload: TiersAmazonAppstorePayload): ModerationResult<ValidatedSubscription> {

        log("receipt.platform=AmazonAppstore")
        log("receipt.userInfo.amazonUserId=${receipt.userInfo.amazonUserId}")
        log("receipt.userInfo.countryCode=${receipt.userInfo.countryCode}")
        log("receipt.isCanceled=${receipt.isCanceled}")

        Logger.debug("================================================")
        Logger.debug("receiptValidaton: payload:" + jsonHelper._serialize(payload, TiersAmazonAppstorePayload::class.java))
        Logger.debug("================================================")

        val response = validationService.verifyTiersAmazon(payload)
        return parseResponse(response)
    }

    //  endregion

    private suspend fun runValidation(purchase: Purchase): ModerationResult<ValidatedSubscription> {
        // The END marker is logged only when a branch completes, so an early return on a price
        // conversion failure leaves this START without a matching END.
        log("---------[ RECEIPT VALIDATION -- START ]-------------")
        log("receipt.sku=${purchase.sku}")

        val response: ModerationResult<ValidatedSubscription> = when (val receipt = purchase.receipt) {
            is GooglePlayReceipt -> {
                validateGooglePlay(receipt, purchase = purchase)
            }
            is AmazonReceipt -> {
                // Conversion happens before any network call, so a failure here returns directly
                // and verifyAmazon is never called.
                val price = amazonPriceConverter.convert(receipt.price)
                if (price.isFailure()) {
                    // The cast holds because isFailure was just true; the same pattern recurs in
                    // the tier branches.
                    return price as ModerationResult.Failure
                }
                validateAmazonPurchase(purchase, receipt, price as ModerationResult.Success<String>)
            }
            is AmazonTiersReceipt -> {
                val productId = purchase.sku
                val signedSkus = receipt.signedSkus
                val userInfo = receipt.userInfo

                // stops at the first price that can't be converted
                val termSkuAndPrices = ArrayList<TiersAmazonAppstorePayload.TermSkuAndPrice>()
                // A conversion failure aborts the whole tier validation before receiptVersion or
                // the transaction are examined; on success termSkuAndPrices keeps the order of
                // signedSkus.
                for (signedSku in signedSkus) {
                    when (val price = amazonPriceConverter.convert(signedSku.price)) {
                        is ModerationResult.Success -> termSkuAndPrices.add(
                            TiersAmazonAppstorePayload.TermSkuAndPrice(signedSku.sku, price.value)
                        )
                        is ModerationResult.Failure -> return price
                    }
                }

                // Maps the receipt version by enum position: the first constant gives false, the
                // second true, and any later constant throws NoWhenBranchMatchedException, which
                // escapes validate as an exception rather than a Failure.
                val isValidReceipt = when (receipt.receiptVersion.ordinal) {
                    0 -> false
                    1 -> true
                    else -> throw NoWhenBranchMatchedException()
                }

                val transaction = receipt.transaction
                // Exhaustive over the sealed transaction type without an else; the resulting
                // string is sent as the payload's transaction type.
                val transactionType = when (transaction) {
                    is DeferredTierChange -> "deferred_tier_change"
                    is DirectPurchase -> "direct_purchase"
                    is ImmediateTierChange -> "immediate_tier_change"
                }

                // All three branches share the validity flag, type, user id, SKU, country and
                // termSkuAndPrices, and differ in receipt id, price and the last three optional
                // fields: a direct purchase leaves them null, an immediate change sets only the
                // first (new tier SKU), a deferred change sets only the last two (renewal seconds
                // and target SKU).
                val payload = when (transaction) {
                    is DirectPurchase -> {
                        val directPrice = transaction.price
                        // A direct purchase without a price is sent as "0.00" without conversion,
                        // so it cannot fail at this step.
                        val priceResult = if (directPrice != null) {
                            amazonPriceConverter.convert(directPrice)
                        } else {
                            ModerationResult.Success("0.00")
                        }
                        if (priceResult.isFailure()) {
                            return priceResult as ModerationResult.Failure
                        }
                        val price = (priceResult as ModerationResult.Success<String>).value
                        Logger.debug("Direct purchase receipt price: $price")

                        TiersAmazonAppstorePayload(
                            isValidReceipt,
                            transactionType,
                            userInfo.amazonUserId,
                            transaction.receiptId,
                            productId,
                            price,
                            userInfo.countryCode,
                            termSkuAndPrices,
                            null,
                            null,
                            null
                        )
                    }
                    is ImmediateTierChange -> {
                        // Price comes from the tier change, and the receipt id from currentReceipt
                        // rather than from the transaction itself.
                        val tierChange = transaction.tierChange
                        val priceResult = amazonPriceConverter.convert(tierChange.price)
                        if (priceResult.isFailure()) {
                            return priceResult as ModerationResult.Failure
                        }
                        val price = (priceResult as ModerationResult.Success<String>).value

                        TiersAmazonAppstorePayload(
                            isValidReceipt,
                            transactionType,
                            userInfo.amazonUserId,
                            transaction.currentReceipt.receiptId,
                            productId,
                            price,
                            userInfo.countryCode,
                            termSkuAndPrices,
                            tierChange.sku,
                            null,
                            null
                        )
                    }
                    is DeferredTierChange -> {
                        // renewal date comes in epoch millis where
                        // ours is in seconds, so divide by 1000
                        val nextRenewalDate = (transaction.renewalDate.time / 1000).toString()

                        // nextPrice.amount is sent as is, without amazonPriceConverter, unlike the
                        // price in the other two branches.
                        TiersAmazonAppstorePayload(
                            isValidReceipt,
                            transactionType,
                            userInfo.amazonUserId,
                            transaction.receiptId,
                            productId,
                            transaction.nextPrice.amount,
                            userInfo.countryCode,
                            termSkuAndPrices,
                            null,
                            nextRenewalDate,
                            transaction.targetSku
                        )
                    }
                }

                // Only reached once every price conversion has succeeded; its result becomes the
                // response returned below.
                validateTiersAmazon(receipt = receipt, payload = payload)
            }
        }

        log("---------[ RECEIPT VALIDATION -- END]-------------")

        return response
    }

    //  region helpers

    companion object {

        /**
         * Prefixes every message, so log("x") emits "receiptValidation:x".
         */
        fun log(any: String) = Logger.debug("receiptValidation:$any")
        private fun logResponse(string: String) = log("response:$string")

        /**
         * Generic over the body type so all three endpoints share it: a successful status with a
         * non-null body gives Success, a successful status with a null body gives Failure, and any
         * other status gives a Failure describing the code and error body.
         */
        private fun <T> parseResponse(response: Response<T>): ModerationResult<T> {
            logResponse("---[RVS-RESPONSE]---------------")
            logResponse("code=${response.code()}")
            logResponse("message=${response.message()}")

            return if (response.isSuccessful) {
                logResponse("--> Success.")
                logResponse("----------------------------")
                response.body()?.let {
                    ModerationResult.Success(it)
                } ?: ModerationResult.Failure(Exception("Got a success response, but a null body."))
            } else {
                logResponse("--> Error.")
                val errorMessage = "receipt verification failed with code '${response.code()}'."
                // Reads the error body as text once and reuses that string for both the log line
                // and the failure message.
                val errorBody = response.errorBody()?.string()
                logResponse("errorBody=$errorBody}")
                // A 403 with body "denied" yields "receipt verification failed with code
                // '403'.\nerrorBody=[denied]"; with no error body the brackets hold "null".
                val errorText = "$errorMessage\nerrorBody=[$errorBody]"
                logResponse("error: $errorText")
                logResponse("----------------------------")
                ModerationResult.Failure(Exception(errorText))
            }
        }
    }

    //  endregion
}
