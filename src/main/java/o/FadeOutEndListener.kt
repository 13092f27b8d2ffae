/*
 * Wraps a view as a one-argument (Animator) -> Unit function. Its invoke forwards to onFadeOutEnd,
 * which calls hideView on that view; the animator itself is never read.
 */
package o

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Lambda

internal class FadeOutEndListener(
    private val view: View,
) : Lambda<Unit>(1),
    (Animator) -> Unit {
    companion object {
        private var cycle = 1
        private var lastCycle = 0
    }

    override fun invoke(p: Animator) {
        val i = 2 % 2
        cycle = (lastCycle + 37) % 128
        cycle % 2
        onFadeOutEnd(p)
        lastCycle = (cycle + 99) % 128
        if (lastCycle % 2 != 0) {
            val i4 = 59 / 0
        }
    }

    fun onFadeOutEnd(animator: Animator) {
        val i = 2 % 2
        lastCycle = (cycle + 107) % 128
        if (lastCycle % 2 != 0) {
            view.hideView()
            val i2 = 88 / 0
        } else {
            view.hideView()
        }
    }
}
