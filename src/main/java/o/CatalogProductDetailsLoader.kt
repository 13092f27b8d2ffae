/*
 * Builds a per-tier catalog of monthly and yearly product details from a billing product query,
 * retrying transient failures first. buildCatalogFor calls queryCatalogWithRetry, which repeats
 * the billing client call with growing delays and returns the last billing result together with
 * how many retries it took. buildCatalogFor then checks that result, picks each Tier's two plans
 * from the returned products, and resolves a currency from them. A non-OK final response or any
 * tier missing a plan yields an error result instead of a partial catalog.
 */
package o

import com.calmevan.billing.googleplay.BillingResponseState
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import kotlinx.coroutines.delay

class CatalogProductDetailsLoader @InjectConstructor constructor(
    private val billingClientManager: BillingClientManager,
    private val catalogTracker: TierCatalogTracker,
    private val currencyResolver: CurrencyResolver,
) {
    /**
     * Returns Success only when the final response is OK and every Tier has both plans; an Error
     * from the query step passes through unchanged.
     */
    suspend fun buildCatalogFor(request: CatalogRequest): CatalogResult<CatalogData> {
        CatalogLog.log("dev:buildCatalogFor")

        return when (val productDetailsResult = queryCatalogWithRetry(request)) {
            is CatalogResult.Error -> productDetailsResult
            is CatalogResult.Success -> {
                val retryableException = productDetailsResult.value
                // The wrapper holds the last response, which can still be a retryable state once
                // retries run out; such a state falls to the else branch below.
                val catalogQueryResult: BillingResult = retryableException.response
                val billingResponseState =
                    BillingResponseCodes.fromCode(catalogQueryResult.responseCode())
                CatalogLog.log("dev:queryTiersCatalogProductDetailsWithRetry billingResponseState: state=$billingResponseState/retries=${retryableException.retries}")

                when (billingResponseState) {
                    BillingResponseState.OK -> {
                        // Retries are recorded only on this OK path, not when the query ends in an
                        // error state.
                        catalogTracker.recordRetries(productDetailsResult.value.retries)
                        // A null product list is treated as empty, so the first tier's monthly
                        // lookup fails and the method returns an error.
                        val productDetailsList = catalogQueryResult.productDetails() ?: emptyList()
                        CatalogLog.log("dev:prodDetails")

                        productDetailsList.forEach { product ->
                            CatalogLog.log("dev:product: ${product.productId}, ${product.planId}")
                        }

                        val catalog = mutableMapOf<Tier, ProductPair>()
                        // The return inside the lambda leaves buildCatalogFor itself, because
                        // forEach is inline, so the first incomplete tier discards every tier
                        // already built.
                        Tier.entries.forEach { tier ->
                            CatalogLog.log("=======================================")
                            CatalogLog.log("=====Build products for tier='$tier:'")

                            val planIds = ProductIdMapper.idsFor(request, tier)

                            // Products are matched by planId, and if two share an id, the earlier
                            // one in the list wins.
                            val monthlyDetails =
                                productDetailsList.firstOrNull { it.planId == planIds.monthlyId }
                                    ?: return CatalogResult.Error(
                                        cause = Exception("productDetails not found for tier=$tier/${BillingPeriod.Monthly}.")
                                    )

                            CatalogLog.log("monthly : ${monthlyDetails.planId} }")

                            val yearlyDetails =
                                productDetailsList.firstOrNull { it.planId == planIds.yearlyId }
                                    ?: return CatalogResult.Error(
                                        cause = Exception("productDetails not found for tier=$tier/${BillingPeriod.Yearly}.")
                                    )

                            CatalogLog.log("yearly : ${yearlyDetails.planId} }")
                            CatalogLog.log("=======================================")

                            catalog[tier] = ProductPair(
                                monthly = monthlyDetails,
                                yearly = yearlyDetails
                            )
                        }

                        // Currency is resolved from the full returned list, including products
                        // that matched no tier.
                        val currency = currencyResolver.resolve(productDetailsList)

                        CatalogResult.Success(
                            CatalogData(
                                catalog = catalog,
                                currency = currency
                            )
                        )
                    }
                    else -> CatalogResult.Error(
                        cause = IllegalStateException(
                            "response:${billingResponseState.name} / ${catalogQueryResult.responseCode().responseMessage}."
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns Error only when the client call itself fails; any billing response, even a failing
     * one, comes back as Success for the caller to inspect.
     */
    suspend fun queryCatalogWithRetry(request: CatalogRequest): CatalogResult<RetryableException> {
        CatalogLog.log("dev:queryTiersCatalogProductDetailsWithRetry catalog query, initial attempt")
        var retryCount = 0
        // With three retries the waits are 500, 1000 and 2000 ms, so at most four attempts and 3.5
        // seconds of waiting.
        var delayMs = 500L
        val maxRetries = 3

        val params = CatalogQueryParams.from(request)

        // Retries retryable responses with exponential backoff, up to maxRetries times.
        while (true) {
            when (val result = billingClientManager.queryProductDetails(params)) {
                is CatalogResult.Error -> return result
                is CatalogResult.Success -> {
                    val billingResult = result.value
                    val state = BillingResponseCodes.fromCode(billingResult.responseCode())
                    CatalogLog.log("dev:queryTiersCatalogProductDetailsWithRetry catalog query, result=$state")

                    // States outside RETRYABLE_STATES, OK included, return at once with the
                    // retries counted so far.
                    if (!state.isRetryable()) {
                        return CatalogResult.Success(
                            RetryableException(response = billingResult, retries = retryCount)
                        )
                    }

                    // Trace: attempts one to three are retryable, so retryCount reaches 3. A
                    // fourth retryable response then returns here with retries = 3 and no further
                    // delay.
                    if (retryCount >= maxRetries) {
                        return CatalogResult.Success(
                            RetryableException(
                                response = billingResult,
                                retries = maxRetries
                            )
                        )
                    }

                    retryCount++
                    CatalogLog.log("dev:queryTiersCatalogProductDetailsWithRetry catalog query, retry attempt #$retryCount")
                    delay(delayMs)
                    delayMs *= 2
                }
            }
        }
    }

    private fun BillingResponseState.isRetryable(): Boolean =
        this in RETRYABLE_STATES

    companion object {
        /**
         * The generic ERROR state is retried along with the service and network states.
         */
        private val RETRYABLE_STATES = setOf(
            BillingResponseState.SERVICE_UNAVAILABLE,
            BillingResponseState.SERVICE_DISCONNECTED,
            BillingResponseState.NETWORK_ERROR,
            BillingResponseState.ERROR
        )
    }
}
