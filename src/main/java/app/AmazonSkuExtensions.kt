/*
 * Derives Amazon term SKUs: one monthly SKU from a product's parent SKU, and a catalog's term SKUs
 * as a set.
 */
package app

import com.calmevan.billing.amazonappstore.model.AmazonTermSku

public fun AmazonProduct.monthlySku(): AmazonTermSku = buildMonthlySku()

private fun AmazonProduct.buildMonthlySku(): AmazonTermSku =
    AmazonTermSku(
        "${parentSku.skuStringValue}.monthly",
        BillingPeriod.Monthly,
        parentSku,
    )

/**
 * Duplicate entries collapse, so the set can hold fewer than five SKUs.
 */
public fun AmazonTermSkuCatalog.allTermSkus(): Set<AmazonTermSku> =
    setOf(
        firstTermSku,
        secondTermSku,
        thirdTermSku,
        fourthTermSku,
        fifthTermSku,
    )
