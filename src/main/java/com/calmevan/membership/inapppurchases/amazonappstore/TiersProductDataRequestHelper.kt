/*
 * Requests Amazon Appstore product data for a set of tier SKUs and a set of term SKUs in one call,
 * then sorts the returned products into TierProduct and TermProduct lists. fetchProducts sends the
 * combined SKU strings through source and suspends until the response carrying the matching
 * RequestId arrives on source's flow. It rejects any status other than SUCCESSFUL, then builds a
 * FetchResult from the products. Products that match neither SKU set are only passed to
 * Logger.notify.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.RequestId
import com.calmevan.billing.amazonappstore.ProductDataRequestHelper.INotificationSideChannel as TermProduct
import com.calmevan.billing.amazonappstore.model.AmazonTermSku
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import o.updateHashUserData as Logger
import o.normalizeAlignment as Price
import o.nativeDecodeStream as ProductDataHelper
import o.`onSuccess$lambda_0` as ProductDataSource
import o.hookDecodeResourceStream as ProductSku
import o.fieldVisibility as TrialVisibility

class TiersProductDataRequestHelper @Inject constructor(
    private val source: ProductDataSource
) {

    data class FetchResult(
        @get:JvmName("cancelAll") val tierProducts: List<TierProduct>,
        @get:JvmName("cancel") val termProducts: List<TermProduct>
    )
    data class TierProduct(
        @get:JvmName("INotificationSideChannel\$Default") val sku: ProductSku,
        @get:JvmName("INotificationSideChannel") val title: String,
        @get:JvmName("cancelAll") val price: Price,
        @get:JvmName("cancel") val freeTrial: TrialVisibility
    )

    class TiersRequestError(message: String) : IllegalStateException(message)

    @JvmName("INotificationSideChannel")
    suspend fun fetchProducts(
        skus: Set<ProductSku>,
        termSkus: Set<AmazonTermSku>
    ): FetchResult {
        Logger.notify(" . . ")
        Logger.notify("==[requesting info for ${skus.size} skus==")
        Logger.INotificationSideChannel { skus.map { "sku=[$it]" } }
        Logger.notify("=======[requesting info]======END")
        Logger.notify(" . . ")

        /**
         * Tier SKUs become strings via cancel() and are merged with the term SKU strings. The set
         * union drops duplicates, so for example {"a","b"} + {"b"} requests two SKUs.
         */
        val combined = skus.map { it.cancel() }.toSet() + termSkus.map { it.termSkuStringValue }.toSet()
        val requestId: RequestId = source.`INotificationSideChannel$Default`(combined)
        /**
         * The RequestId picks this call's response out of the shared flow. Responses to other
         * requests are skipped by the filter, and first() suspends until a match arrives.
         */
        val productDataResponse = source.cancel()

            .filter { it.requestId == requestId }

            .first()

        /**
         * Only SUCCESSFUL continues. FAILED and NOT_SUPPORTED throw TiersRequestError, so callers
         * never receive a partial result.
         */
        when (productDataResponse.requestStatus) {
            ProductDataResponse.RequestStatus.SUCCESSFUL -> Unit
            ProductDataResponse.RequestStatus.FAILED,
            ProductDataResponse.RequestStatus.NOT_SUPPORTED -> throw TiersRequestError(productDataResponse.requestStatus::class.java.name)
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Unavailable SKUs do not fail the call; they are logged and simply yield no entries in
         * the result.
         */
        val unavailableSkus = productDataResponse.unavailableSkus
        if (unavailableSkus.isNotEmpty()) {
            Logger.notify("==[unavailable skus: ${unavailableSkus.size}]==")
            Logger.INotificationSideChannel { unavailableSkus.map { "sku=[$it]" } }
            Logger.notify("=======[unavailable skus:]======END")
            Logger.notify(" . . ")
        }

        /**
         * Null entries in productData are dropped before matching.
         */
        val products = productDataResponse.productData.values.toList().filterNotNull()
        val terms = mutableListOf<TermProduct>()
        val tiers = mutableListOf<TierProduct>()
        ProductDataHelper.`INotificationSideChannel$Default`(products)

        // Each product is matched against the tier skus first, then against the term skus.
        products.forEach { product ->
            val sku = product.sku
            // Tier SKUs are checked before term SKUs, so a string present in both sets becomes
            // only a TierProduct.
            val productSku = skus.firstOrNull { it.cancel() == sku }
            if (productSku != null) {
                // freeTrial comes from ProductDataHelper, given TrialVisibility.notify and the
                // product's freeTrialPeriod.
                tiers.add(
                    TierProduct(
                        sku = productSku,
                        title = product.title,
                        price = Price(product.price),
                        freeTrial = ProductDataHelper.INotificationSideChannel(TrialVisibility.notify, product.freeTrialPeriod)
                    )
                )
            } else {
                val amazonTermSku = termSkus.firstOrNull { it.termSkuStringValue == sku }
                if (amazonTermSku != null) {
                    terms += TermProduct(
                        amazonTermSku,
                        product.title,
                        Price(product.price)
                    )
                } else {
                    Logger.notify("Unable to determine what kind of sku the following is: '$sku'.")
                }
            }
        }

        /**
         * Both lists keep the iteration order of productData's values.
         */
        return FetchResult(tierProducts = tiers, termProducts = terms)
    }
}
