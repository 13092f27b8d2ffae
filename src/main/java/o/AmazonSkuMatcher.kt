package o

import com.amazon.device.iap.model.ProductDataResponse
import com.calmevan.billing.amazonappstore.model.AmazonTermSku
import com.calmevan.membership.inapppurchases.api.InitialDeal
import kotlinx.coroutines.flow.first

class AmazonSkuMatcher @Injectable constructor(private val purchasingWrapper: AmazonPurchasingWrapper) {

    /**
     * Sends one request covering both SKU sets and suspends until the store answers it. FAILED and
     * NOT_SUPPORTED become a Failure that carries the status name.
     */
    suspend fun fetchProductData(skus: Set<SkuItem>, termSkus: Set<AmazonTermSku>): ProductResult<SkuMatches> {
        fun matchSkus(
            response: ProductDataResponse,
            skus: Set<SkuItem>,
            termSkus: Set<AmazonTermSku>
        ): SkuMatches {
            ProductResponseHelper.validate(response)
            // Null entries are dropped before validation.
            val products = response.productData.values.toList().filterNotNull()
            ProductResponseHelper.validateProducts(products)

            val productMatches = mutableListOf<ProductEntry>()
            val termSkusMatches = mutableListOf<TermSkuCatalog.TermSkuEntry>()
            for (product in products) {
                val productSku = product.sku

                // Plain SKUs are checked before term SKUs, so a string present in both sets yields
                // only a product entry.
                val item = skus.firstOrNull { it.sku == productSku }
                if (item != null) {
                    productMatches.add(
                        ProductEntry(
                            item,
                            product.title,
                            Price(product.price),
                            ProductResponseHelper.initialDeal(InitialDeal.DEFAULT, product.freeTrialPeriod)
                        )
                    )
                    continue
                }

                val termSku = termSkus.firstOrNull { it.termSkuStringValue == productSku }
                if (termSku != null) {
                    termSkusMatches.add(
                        TermSkuCatalog.TermSkuEntry(termSku, product.title, Price(product.price))
                    )
                    continue
                }

                // Products that match neither set are logged and dropped without failing the
                // result.
                logger.log("Unable to determine what kind of sku the following is: '$productSku'.")
            }
            return SkuMatches(productMatches, termSkusMatches)
        }

        logger.log("==[requesting info for ${skus.size} skus==")
        logger.log(SkuLogger(skus))
        logger.log("=======[requesting info]======END")

        val requestIdSet = skus.map { it.sku }.toSet()
        val termSkuStringSet = termSkus.map { it.termSkuStringValue }.toSet()
        // This is a set union, so a string present in both sets is requested only once.
        val allSkus = requestIdSet + termSkuStringSet
        val requestId = purchasingWrapper.requestProductData(allSkus)
        val productDataResponses = ProductDataFlow(purchasingWrapper.productDataResponses(), requestId)

        // Waits for the first response with this requestId. Responses to other requests are
        // skipped, and collection stops after the first match.
        val response = productDataResponses.first()

        return when (val status = response.requestStatus) {
            ProductDataResponse.RequestStatus.SUCCESSFUL ->
                ProductResult.Success(matchSkus(response, skus, termSkus))
            ProductDataResponse.RequestStatus.FAILED,
            ProductDataResponse.RequestStatus.NOT_SUPPORTED ->
                ProductResult.Failure(
                    RuntimeException(
                        "requestProductData error: ${status.name}"
                    )
                )
        }
    }

    data class SkuMatches(
        val productEntries: List<ProductEntry>,
        val termSkuEntries: List<TermSkuCatalog.TermSkuEntry>,
    )

    data class ProductEntry(
        val item: SkuItem,
        val title: String,
        val price: Price,
        val deal: InitialDeal
    )
}
