/*
 * Wraps a bound EffortPointsPanel as a (Boolean) -> Unit that forwards each value to its
 * cancelAll, keeping the name and JVM descriptor for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelToggleReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, EffortPointsPanel::class.java, "cancelAll", "cancelAll(Z)V", 0
), (Boolean) -> Unit {

    /**
     * The cast makes invoke throw if the bound receiver is not an EffortPointsPanel.
     */
    override fun invoke(enabled: Boolean) {
        (receiver as EffortPointsPanel).cancelAll(enabled)
    }
}
