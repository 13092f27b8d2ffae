/*
 * Packages the four arguments of PressedStateBindings.bindPressedState so that the call can run
 * later as a Runnable, with each field exposed as-is through @JvmField.
 */
package app

import android.view.View
import kotlin.jvm.internal.Ref

class PressedStateRunnable(
    @JvmField val view: View,
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val target: View,
    @JvmField val discipline: PressedStateCallback
) : Runnable {
    companion object {
        private var protoBufCounter = 0
        private var transitionCounter = 1
    }

    override fun run() {
        val i = 2 % 2
        val i1 = protoBufCounter + 1
        transitionCounter = i1 % 128
        val i2 = i1 % 2
        PressedStateBindings.bindPressedState(view, flag, target, discipline)
        val i3 = protoBufCounter + 95
        transitionCounter = i3 % 128
        val i4 = i3 % 2
    }
}
