/*
 * Turns a StreakRowViewModel into a no-argument function: invoke hands off to callRelease, which
 * casts the stored receiver and runs its getOperatorextension_style_release.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [StreakRowViewModel.getOperatorextension_style_release]. */
internal class StreakRowScreenOperatorReleaseAlt(p0: Any?) : FunctionReferenceImpl(0, p0, StreakRowViewModel::class.java, "getOperatorextension_style_release", "getOperatorextension_style_release()V", 0), Function0<Unit> {
    override fun invoke() {
        callRelease()
    }

    /**
     * Can be called directly, skipping invoke, with the same effect.
     */
    fun callRelease() {
        (this.receiver as StreakRowViewModel).getOperatorextension_style_release()
    }
}
