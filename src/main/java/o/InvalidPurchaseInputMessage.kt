/*
 * Gives the warning text that the purchase logging path emits when its product id and currency
 * fail validation.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object InvalidPurchaseInputMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Push story page click input was invalid. Not logging in-app purchase to Braze."
    }

    public override operator fun invoke(): String {
        return message()
    }
}
