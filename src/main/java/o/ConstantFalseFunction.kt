package o

import kotlin.jvm.functions.Function2

// Equality check that treats every pair of values as different.
internal object ConstantFalseFunction : Function2<Any?, Any?, Boolean?> {
    /**
     * Returns false even for identical or both-null arguments.
     */
    override fun invoke(previous: Any?, actual: Any?): Boolean = false
}
