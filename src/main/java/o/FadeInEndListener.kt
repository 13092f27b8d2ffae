/*
 * Wraps a view as a one-argument (Animator) -> Unit function. Its invoke forwards to onFadeInEnd,
 * which calls showView on that view; the animator itself is never read.
 */
package o

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Lambda

internal class FadeInEndListener(
    private val view: View,
) : Lambda<Unit>(1),
    (Animator) -> Unit {
    companion object {
        private var cycle = 1
        private var lastCycle = 0
    }

    override fun invoke(p: Animator) {
        val i = 2 % 2
        lastCycle = (cycle + 31) % 128
        lastCycle % 2
        onFadeInEnd(p)
        cycle = (lastCycle + 19) % 128
        if (cycle % 2 == 0) {
            val i4 = 45 / 0
        }
    }

    fun onFadeInEnd(animator: Animator) {
        val i = 2 % 2
        cycle = (lastCycle + 7) % 128
        if (cycle % 2 == 0) {
            view.showView()
            null!!.hashCode()
        } else {
            view.showView()
        }
    }
}
