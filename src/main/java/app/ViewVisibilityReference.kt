/*
 * Turns a focus-change callback into the hero animation. It is a bound function reference to
 * HeroClassDetailsDelegate.cvF_, and its invoke calls animateViews with the bound delegate, the
 * view and the visibility flag.
 */
package app

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2, owner HeroClassDetailsDelegate, name cvF_ and the signature (View, boolean) void
 * describe the referenced function; the bound receiver must be a HeroClassDetailsDelegate, as
 * ConfigureFocusAction passes.
 */
internal class ViewVisibilityReference(boundReceiver: Any?) :
    FunctionReferenceImpl(2, boundReceiver, HeroClassDetailsDelegate::class.java, "cvF_", "cvF_(Landroid/view/View;Z)V", 0),
    Function2<View, Boolean, Unit> {

    fun onVisibilityChanged(view: View, visible: Boolean) {
        val before = scheduleCounter + 65
        updateCounter = before % 128
        val parity = before % 2
        // A receiver of any other type throws ClassCastException here.
        HeroClassDetailsDelegate.animateViews(receiver as HeroClassDetailsDelegate, view, visible)
        val after = updateCounter + 91
        scheduleCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(view: View, visible: Boolean) {
        val before = updateCounter + 79
        scheduleCounter = before % 128
        val parity = before % 2
        if (parity == 0) {
            onVisibilityChanged(view, visible)
            val crash = 81 / 0
        } else {
            onVisibilityChanged(view, visible)
        }
        val after = scheduleCounter + 95
        updateCounter = after % 128
        val afterParity = after % 2
    }

    private companion object {
        private var updateCounter: Int = 0
        private var scheduleCounter: Int = 1
    }
}
