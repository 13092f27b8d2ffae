/*
 * Wraps a bound EffortPointsPanel as a (Boolean) -> Unit that forwards each value to cancel,
 * keeping the name and JVM descriptor for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, EffortPointsPanel::class.java, "cancel", "cancel(Z)V", 0
), (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        (receiver as EffortPointsPanel).cancel(enabled)
    }
}
