/*
 * Asks the product source for data on regular and term SKUs in one request, then suspends on its
 * response stream until the response carrying that request id arrives. On success, the returned
 * products are split into purchasable and term products by matching each sku string against the
 * two requested sets. Failed or unsupported requests become a failure outcome instead.
 */
package o

import app.Outcome
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductDataResponse.RequestStatus
import com.calmevan.billing.amazonappstore.model.AmazonTermSku
import com.calmevan.membership.inapppurchases.api.InitialDeal
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Fetches and flattens Catalog data from [ProductDataResponse]
 */
class CatalogFetcher @InjectConstructor constructor(private val productSource: ProductSource) {

    data class PurchasableProduct(
        val sku: StoreSku,
        val title: String,
        val price: Price,
        val deal: InitialDeal,
    )

    data class CatalogResult(
        val purchasable: List<PurchasableProduct>,
        val term: List<CatalogItem.TermProduct>,
    )

    suspend fun fetchCatalog(
        skus: Set<StoreSku>,
        termSkus: Set<AmazonTermSku>
    ): Outcome<CatalogResult> {
        Logger.log("==[requesting info for ${skus.size} skus==")
        Logger.log { skus.map { "sku=[$it]" } }
        Logger.log("=======[requesting info]======END")


        /**
         * Both sets are merged into one string set, so a string present in both is requested once;
         * the returned id is what ties this call to its response.
         */
        val requestId = productSource.requestProductData(
            skus.map { it.sku }.toSet() +
                termSkus.map { it.termSkuStringValue }.toSet()
        )

        /**
         * Responses for other requests on the same stream are skipped, and the call suspends until
         * the first one with this id arrives.
         */
        val response = productSource.responses()
            .filter { it.requestId == requestId }
            .first()

        val requestStatus = response.requestStatus
        /**
         * The when covers all three statuses, so it needs no else branch.
         */
        return when (requestStatus) {
            RequestStatus.SUCCESSFUL -> {
                Outcome.Success(buildCatalog(response, skus, termSkus))
            }

            RequestStatus.FAILED,
            RequestStatus.NOT_SUPPORTED -> {
                Outcome.Failure(
                    RuntimeException("requestProductData error: ${requestStatus.name}"),
                )
            }
        }
    }

    private fun buildCatalog(
        response: ProductDataResponse,
        skus: Set<StoreSku>,
        termSkus: Set<AmazonTermSku>,
    ): CatalogResult {
        response.validate()
        // Null entries in the product map are dropped before classification.
        val products = response.productData.values.toList().filterNotNull()
        products.checkProducts()

        val purchasables = mutableListOf<PurchasableProduct>()
        val terms = mutableListOf<CatalogItem.TermProduct>()

        products.forEach { product ->
            val sku = product.sku
            // Regular SKUs are checked first, so a sku string found in both sets becomes only a
            // purchasable product and never a term product.
            val matchedSku = skus.firstOrNull { it.sku == sku }
            if (matchedSku != null) {
                purchasables += PurchasableProduct(
                    sku = matchedSku,
                    title = product.title,
                    price = Price(product.price),
                    deal = getInitialDeal(InitialDeal.ALL, product.freeTrialPeriod, StoreType.AmazonAppstore),
                )
            } else {
                val matchedTermSku = termSkus.firstOrNull { it.termSkuStringValue == sku }
                if (matchedTermSku != null) {
                    terms += CatalogItem.TermProduct(
                        matchedTermSku,
                        product.title,
                        Price(product.price),
                    )
                } else {
                    // Products matching neither set are logged and left out of the result rather
                    // than failing it.
                    Logger.log("Unable to determine what kind of sku the following is: '$sku'.")
                }
            }
        }

        return CatalogResult(purchasable = purchasables, term = terms)
    }
}
