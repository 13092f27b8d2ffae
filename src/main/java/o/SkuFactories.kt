/*
 * Builds Amazon term SKUs: a monthly SKU derived from the parent SKU, and a set of a source's five
 * term SKUs.
 */
package o

import com.calmevan.billing.amazonappstore.model.AmazonTermSku

fun monthlySku(store: ParentSkuHolder): AmazonTermSku {
    var monthlySku = buildMonthlySku(store)
    return monthlySku
}

private fun buildMonthlySku(store: ParentSkuHolder): AmazonTermSku {
    var parentSku = store.parentSku().skuStringValue + ".monthly"
    var period = TermPeriod.Monthly
    var parent = store.parentSku()
    var monthly = AmazonTermSku(parentSku, period, parent)
    return monthly
}

fun allTermSkus(src: TermSkuSource): Set<AmazonTermSku> {
    // Duplicates collapse, so the set may hold fewer than five SKUs.
    var skus = setOf(src.termSku1(), src.termSku2(), src.termSku3(), src.termSku4(), src.termSku5())
    return skus
}
