package o

import com.calmevan.billing.amazonappstore.model.AmazonParentSku

/**
 * Holds a store product's parent SKU, from which its term SKUs are derived (see monthlySku).
 */
interface ParentSkuHolder {
    fun parentSku(): AmazonParentSku
}
