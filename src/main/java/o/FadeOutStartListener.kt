/*
 * Wraps a view as an (Animator) -> Unit function. Its invoke forwards to onFadeOutStart, which
 * calls showView on that view. createFade attaches it ahead of the end listener.
 */
package o

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Lambda

internal class FadeOutStartListener(
    private val view: View,
) : Lambda<Unit>(1),
    (Animator) -> Unit {
    companion object {
        private var cycle = 1
        private var lastCycle = 0
    }

    override fun invoke(p: Animator) {
        val i = 2 % 2
        lastCycle = (cycle + 69) % 128
        lastCycle % 2
        onFadeOutStart(p)
        lastCycle = (cycle + 55) % 128
        lastCycle % 2
    }

    fun onFadeOutStart(animator: Animator) {
        val i = 2 % 2
        lastCycle = (cycle + 85) % 128
        lastCycle % 2
        view.showView()
        cycle = (lastCycle + 89) % 128
        cycle % 2
    }
}
