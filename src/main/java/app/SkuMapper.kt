/*
 * Converts a SkuSource into a priced Sku wrapped in a Result; a null skuId gives a Failure, and
 * the sku argument is used only in that failure's message.
 */
package app

object SkuMapper {
    @JvmStatic
    fun map(source: SkuSource, sku: String): Result<Sku> {
        val data = source.skuId() ?: return Result.Failure(Exception("Unexpected null values in item for sku '$sku':" +
            "json=[${source.json()}]")
        )

        val result: Sku.Details = Sku.Details.Priced(source.name(), source.description(), data, source.price())

        return Result.Success(Sku(sku = data, details = result))
    }
}
