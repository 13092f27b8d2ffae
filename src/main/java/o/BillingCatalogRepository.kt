/*
 * Builds a subscription catalog from store product details. The query goes through a retrying
 * fetch, which asks the billing client again with doubling delays while the response state is
 * retryable, and the final state must then be OK. Products are matched to one monthly and one
 * annual entry per tier, and the catalog pairs that tier map with the currency lookup result. A
 * client Failure, a non-OK final state or any missing SKU ends the build early with a Failure.
 */
package o

import com.calmevan.billing.googleplay.BillingResponseState
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import kotlinx.coroutines.delay

class BillingCatalogRepository @InjectedConstructor constructor(
    private val billingClientManager: BillingClientManager,
    private val retryTracker: RetryTracker,
    private val currencyResolver: CurrencyResolver
) {
    suspend fun buildCatalogFor(query: CatalogQuery): CatalogResult<CatalogData> {

        DebugLog.log("dev:buildCatalogFor")
        // A Failure from the fetch is returned unchanged; a success yields the response together
        // with the number of retries used.
        val fetch = when (val r = queryTiersCatalogProductDetailsWithRetry(query)) {
            is CatalogResult.Failure -> return r
            is CatalogResult.Success -> r.value
        }
        val query_response = fetch.response
        val responseCode = ResponseCodes.valueOf(query_response.status)

        DebugLog.log("dev:queryTiersCatalogProductDetailsWithRetry billingResponseState: state=${responseCode}/retries=${fetch.retries}")

        // A retryable state that ran out of retries arrives here as a Success and becomes a
        // Failure, so retryTracker only records counts for OK responses.
        if (responseCode != BillingResponseState.OK) {
            return CatalogResult.Failure(
                IllegalStateException(
                    "response:${responseCode.name} / ${query_response.status.message}."
                )
            )
        }
        retryTracker.record(fetch.retries)

        // A null product list is treated as empty, which makes the first tier lookup below fail.
        val productList = query_response.productDetails ?: emptyList()
        DebugLog.log("dev:prodDetails")
        productList.forEach { prod ->
            DebugLog.log("dev:product: ${prod.title}, ${prod.sku}")
        }

        val tierMap = mutableMapOf<SubscriptionTier, TierProducts>()

        // Every tier must resolve both of its SKUs; the first miss returns a Failure and discards
        // tiers already built. If several products share a SKU, the first one in the list is used.
        for (tier in SubscriptionTier.values()) {
            DebugLog.log("=======================================")
            DebugLog.log("=====Build products for tier='${tier}:'")
            val tierIds = TierSkuResolver.skusFor(query, tier)
            val monthlyDetails =
                productList.firstOrNull { it.sku == tierIds.monthlySku } ?: return CatalogResult.Failure(
                    Exception("productDetails not found for tier=${tier}/${BillingPeriod.Monthly}.")
                )
            DebugLog.log("monthly : ${monthlyDetails.sku} }")
            val annualDetails =
                productList.firstOrNull { it.sku == tierIds.annualSku } ?: return CatalogResult.Failure(
                    Exception("productDetails not found for tier=${tier}/${BillingPeriod.Annually}.")
                )
            DebugLog.log("yearly : ${annualDetails.sku} }")
            DebugLog.log("=======================================")
            tierMap[tier] = TierProducts(monthlyDetails, annualDetails)
        }

        // The currency lookup result is passed on as is, success or failure
        val currencies = currencyResolver.resolveCurrencies(productList)

        val schema = CatalogData(tiers = tierMap, currencies = currencies)

        return CatalogResult.Success(schema)
    }

    suspend fun queryTiersCatalogProductDetailsWithRetry(
        query: CatalogQuery
    ): CatalogResult<CatalogFetch> {
        DebugLog.log("dev:queryTiersCatalogProductDetailsWithRetry catalog query, initial attempt")
        val params = QueryParamsFactory.from(query)

        // attempt counts retries, not calls, and delayMillis doubles after each wait: 500, then
        // 1000, then 2000 ms.
        var attempt = 0
        var delayMillis = 500L

        // With MAX_RETRIES at 3, at most four queries run, with waits of 500, 1000 and 2000 ms
        // between them, about 3.5 s in total.
        while (true) {
            val billingResponse = when (val res = billingClientManager.queryProductDetails(params)) {
                is CatalogResult.Failure -> return res
                is CatalogResult.Success -> res.value
            }
            DebugLog.log("dev:queryTiersCatalogProductDetailsWithRetry catalog query, result=${ResponseCodes.valueOf(billingResponse.status)}")

            // NOT RETRY
            if (!shouldRetry(ResponseCodes.valueOf(billingResponse.status))){
                return CatalogResult.Success(
                    CatalogFetch(response = billingResponse, retries = attempt)
                )
            }

            // RETRY IF CAN
            if (attempt >= MAX_RETRIES) {
                // Once retries are used up, the last retryable response is handed back as a
                // Success so that the caller judges its state; attempt equals MAX_RETRIES at this
                // point.
                return CatalogResult.Success(
                    CatalogFetch(response = billingResponse, retries = MAX_RETRIES)
                )
            }

            attempt++
            DebugLog.log("dev:queryTiersCatalogProductDetailsWithRetry catalog query, retry attempt #${attempt}")

            delay(delayMillis)
            delayMillis *= 2
        }
    }

    private fun shouldRetry(state: BillingResponseState): Boolean = state in RETRYABLE_STATES

    companion object {
        private const val MAX_RETRIES = 3

        /**
         * Only these states trigger another query; any other state, OK included, ends the loop at
         * once.
         */
        private val RETRYABLE_STATES = setOf(
            BillingResponseState.SERVICE_UNAVAILABLE,
            BillingResponseState.SERVICE_DISCONNECTED,
            BillingResponseState.NETWORK_ERROR,
            BillingResponseState.ERROR
        )
    }
}
