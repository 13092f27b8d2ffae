/*
 * Builds the error text for a purchase event that could not be logged, naming the product id.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PurchaseLogFailedMessage(private val productId: String) : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Failed to log purchase event of: " + this.productId
    }

    public override operator fun invoke(): String {
        return message()
    }
}
