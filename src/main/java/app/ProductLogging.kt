/*
 * Logs Amazon in-app purchase products and responses, and picks the introductory deal for a
 * period. Public functions delegate to private helpers; the loggers hand IapLogger a lambda that
 * builds framed lines, using productLine for each product.
 */
package app

import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.calmevan.membership.inapppurchases.api.InitialDeal

/**
 * Only the exact text "Monthly" gives a one-month free trial; null or any other spelling yields
 * NoneOffered.
 */
fun offerDeal(companion: InitialDeal.Companion, intervalUnit: String?): InitialDeal =
    selectDeal(companion, intervalUnit)

fun productLine(product: Product): String = describeProduct(product)

fun logProducts(list: List<Product>) {
    logProductList(list)
}

fun logResponse(productDataResponse: ProductDataResponse) {
    logUnavailableSkus(productDataResponse)
}

// Logs the SKUs the store reported as unavailable, if there are any.
private fun logUnavailableSkus(response: ProductDataResponse) {
    IapLogger.log {
        buildList {
            // With no unavailable SKUs the built list is empty, so no framing lines are produced.
            if (response.unavailableSkus.any()) {
                add("=======[unavailable skus: ${response.unavailableSkus.size}]==")
                for (sku in response.unavailableSkus) {
                    add("sku=[$sku]")
                }
                add("=======[unavailable skus]======END")
            }
        }
    }
}

// Only a monthly plan comes with a free trial.
private fun selectDeal(companion: InitialDeal.Companion, period: String?): InitialDeal =
    when (period) {
        "Monthly" -> InitialDeal.FreeTrial.OneMonth
        else -> InitialDeal.NoneOffered
    }

private fun logProductList(products: List<Product>) {
    IapLogger.log {
        buildList {
            add("=======[ products ]====START")
            for (product in products) {
                add(productLine(product))
            }
            add("=======[ products ]======END")
        }
    }
}

private fun describeProduct(product: Product): String {
    val sku = product.sku
    val price = product.price
    // padStart(8) right-aligns short prices, e.g. "$4.99" gets three leading spaces; prices of
    // eight or more characters stay unchanged.
    return "'$sku'--> ${price.padStart(8)},pd=${product.subscriptionPeriod},freeTrial=${product.freeTrialPeriod},title=${product.title},desc=${product.description}.\njson=[${product.toJSON()}]"
}
