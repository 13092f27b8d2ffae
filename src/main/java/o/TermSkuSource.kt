package o

import com.calmevan.billing.amazonappstore.model.AmazonTermSku

/**
 * Supplies the five term SKUs of a store product; allTermSkus collects them into a set.
 */
interface TermSkuSource {
    fun termSku1(): AmazonTermSku
    fun termSku2(): AmazonTermSku
    fun termSku3(): AmazonTermSku
    fun termSku4(): AmazonTermSku
    fun termSku5(): AmazonTermSku
}
