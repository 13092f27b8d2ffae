/*
 * Holds the fixed log text used when a Content Cards refresh is skipped because the feature is
 * off.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ContentCardsDisabledMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Content Cards is not enabled, skipping API call to refresh"
    }

    public override operator fun invoke(): String {
        return message()
    }
}
