/*
 * Turns store product details into a LoadResult: Success with standard pricing, or Failure when no
 * identifier is found.
 */
package app

object ProductResults {
    @JvmStatic
    fun toProductResult(details: StoreProductDetails, sku: String): LoadResult<StoreProduct> {
        return toProduct(details, sku)
    }

    private fun toProduct(details: StoreProductDetails, sku: String): LoadResult<StoreProduct> {
        // A null identifier returns a Failure carrying the sku and raw JSON, so no partial product
        // is built.
        val identifier = StoreProductDetailsSupport.identifierOrNull(details)
            ?: return LoadResult.Failure(Exception("Unexpected null values in item for sku '$sku':json=[${details.originalJson()}]"))
        val pricing = StoreProduct.Pricing.Standard(details.formattedPrice(), details.currencyCode(), identifier, details.priceAmountMicros())

        return LoadResult.Success(StoreProduct(identifier, pricing))
    }
}
