/*
 * Predicate with the same check as BooleanFlagCheck: true only for
 * ChatBotViewState.Message.Placeholder, shared through its INSTANCE singleton.
 */
package o

import kotlin.jvm.internal.Lambda

class IgnoreUnknownPropertiesCheck : Lambda<Boolean>(1), (Any?) -> Boolean {

    fun matches(p0: Any?): Boolean {
        return p0 is ChatBotViewState.Message.Placeholder
    }

    override fun invoke(p0: Any?): Boolean {
        return matches(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreUnknownPropertiesCheck()
    }
}
