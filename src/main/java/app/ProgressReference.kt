/*
 * Wraps a bound EffortPointsPanel as a (Float) -> Unit that passes each total to updateTotal,
 * keeping the name and JVM descriptor for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProgressReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, EffortPointsPanel::class.java, "updateTotal", "updateTotal(F)V", 0
), (Float) -> Unit {

    override fun invoke(total: Float) {
        (receiver as EffortPointsPanel).updateTotal(total)
    }
}
