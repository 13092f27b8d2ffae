/*
 * Adapts a StreakRowViewModel into a no-argument function that calls
 * getOperatorextension_style_release on the receiver given at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [StreakRowViewModel.getOperatorextension_style_release]. */
internal class StreakRowScreenOperatorRelease(obj: Any?) : FunctionReferenceImpl(0, obj, StreakRowViewModel::class.java, "getOperatorextension_style_release", "getOperatorextension_style_release()V", 0), Function0<Unit> {
    /**
     * The cast happens on every call, so a receiver of another type throws here.
     */
    override fun invoke() {
        (this.receiver as StreakRowViewModel).getOperatorextension_style_release()
    }
}
