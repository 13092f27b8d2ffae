/*
 * Predicate that returns true only for a ChatBotViewState.Message.Placeholder, exposed as the
 * shared INSTANCE singleton for reuse.
 */
package o

import kotlin.jvm.internal.Lambda

class BooleanFlagCheck : Lambda<Boolean>(1), (Any?) -> Boolean {

    fun matches(p0: Any?): Boolean {
        return p0 is ChatBotViewState.Message.Placeholder
    }

    override fun invoke(p0: Any?): Boolean {
        return matches(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanFlagCheck()
    }
}
