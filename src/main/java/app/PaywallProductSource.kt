/*
 * Adapts a product service to the ProductSource contract. fetch builds a query from the config and
 * streams fetch states for an id. loadVariants casts a catalog entry to a product and turns its
 * offer into a title and a list of mapped variants.
 */
package app

import kotlinx.coroutines.flow.Flow

public class PaywallProductSource(
    private val config: ProductSourceConfig,
    private val service: ProductService
) : ProductSource {

    override suspend fun loadVariants(
        entry: Catalog.Entry,
        flag: Boolean
    ): Pair<String, List<PaywallVariant>> =
        fetchPair(entry as ProductsResponse.Product, flag)

    override suspend fun fetch(id: String): Flow<FetchState<ProductsResponse.Product>> =
        this.service.fetch(ProductQueries.from(this.config), id)

    // Pairs the offer title with the mapped variants of its options.
    suspend fun fetchPair(
        product: ProductsResponse.Product,
        flag: Boolean
    ): Pair<String, List<PaywallVariant>> {

        val offer = product.details().content().offer()

        return Pair(offer.header().title(),
            offer.options().map { option ->
                VariantMapper.map(option.plan().variant())
            })
    }
}
