/*
 * Renders an Amazon IAP receipt's SKU, term SKU and cancellation flag as one string.
 */
package app

import com.amazon.device.iap.model.Receipt

fun Receipt.toDescriptionString(): String = "parentSku=$sku, termSku=$termSku, isCanceled:$isCanceled"
