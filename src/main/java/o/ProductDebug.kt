/*
 * Formats Amazon in-app purchasing product data into lists of text lines handed to DebugLog.log,
 * with banner lines framing each block, and maps a SKU string to the InitialDeal offered for it.
 */
package o

import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.calmevan.membership.inapppurchases.api.InitialDeal

private fun logUnavailableSkus(response: ProductDataResponse) {
    DebugLog.log {
        buildList {
            // With no unavailable SKUs the list stays empty, so not even the banner lines are
            // produced.
            if (response.unavailableSkus.any()) {
                add("=======[unavailable skus: ${response.unavailableSkus.size}]==")
                response.unavailableSkus.forEach {
                    add("sku=[${it}]")
                }
                add("=======[unavailable skus]======END")
            }
        }
    }
}

/** Describe the specific product */
private fun describeProduct(product: Product): String {
    // padStart(8) left-pads short prices with spaces, e.g. "$9.99" becomes "   $9.99"; longer
    // prices stay unchanged.
    val price = product.price.padStart(8)
    val sku = product.sku
    return "'${sku}'--> " +
            "${price}," +
            "pd=${product.subscriptionPeriod}," +
            "freeTrial=${product.freeTrialPeriod}," +
            "title=${product.title}," +
            "desc=${product.description}.\njson=[" +
            product.toJSON() +
            "]"
}

/**
 * An empty product list still yields the START and END banners with nothing between.
 */
private fun logProducts(products: List<Product>) {
    DebugLog.log {
        buildList {
            add("=======[ products ]====START")
            products.forEach { product ->
                add(
                    describeProduct(product)
                )
            }
            add("=======[ products ]======END")
        }
    }
}

/**
 * Only the exact string "Monthly" gets a one-month free trial ending at trialEndInfo.trialEnd();
 * null and every other SKU give NoneOffered.
 */
private fun InitialDeal.Companion.dealFor(sku: String?, trialEndInfo: TrialEndInfo): InitialDeal =
    when (sku) {
        "Monthly" -> {
            InitialDeal.FreeTrial.OneMonth(trialEndInfo.trialEnd())
        }
        else -> {
            InitialDeal.NoneOffered
        }
    }
