/*
 * Single-argument function object that enables a ViewAnimationSpec, passes it with 1.0f to
 * ViewAnimationSpec.dispatch, then sets its alpha to 1.0f.
 */
package o

import kotlin.jvm.internal.Lambda

internal object BirthdateFadeAction : Lambda<Unit>(1), (ViewAnimationSpec) -> Unit {
    override fun invoke(spec: ViewAnimationSpec) {
        configure(spec)
    }

    fun configure(spec: ViewAnimationSpec) {
        spec.setEnabled(true)
        ViewAnimationSpec.dispatch(arrayOf<Any?>(spec, 1.0f), 1810918665, -1810918663, System.identityHashCode(spec))
        spec.setAlpha(1.0f)
    }
}
