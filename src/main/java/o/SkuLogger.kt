/*
 * Acts as a function returning one "sku=[...]" string per item in the given set.
 */
package o

class SkuLogger(private val skus: Set<SkuItem>) : () -> Iterable<String> {
    override fun invoke(): Iterable<String> =
        formatSkus()

    private fun formatSkus(): Iterable<String> =
        skus.map { sku -> "sku=[$sku]" }
}
