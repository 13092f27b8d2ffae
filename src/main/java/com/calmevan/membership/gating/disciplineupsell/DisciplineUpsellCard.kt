/*
 * A card view that shows a discipline upsell, with the work left to an injected delegate. Outside
 * edit mode, the card inflates its layout, injects itself and binds the delegate to a wrapper
 * around the card. setData, refresh and notifyDelegate each pass the call on to the delegate. The
 * companion's two counters are shared by every card.
 */
package com.calmevan.membership.gating.disciplineupsell

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.MediaNotificationService
import o.column
import o.exceptionallyCompose
import javax.inject.Inject
import o.setUseCachedHashcodeInEquals
import o.toStringMap

class DisciplineUpsellCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by injection in init, outside edit mode. In a layout preview it stays unset, and
     * any method that reads it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: setUseCachedHashcodeInEquals

    init {
        if (!isInEditMode) {
            // Because the card is passed as the root, the inflated layout is attached as the
            // card's own child.
            inflate(getContext(), column.layout.discipline_upsell_card, this)
        }
        if (!isInEditMode) {
            // Injection has to run before bind, since delegate is lateinit and is read on the next
            // line.
            exceptionallyCompose.inject(this)
            delegate.bind(MediaNotificationService(this))

            val m = stateA + 125
            stateB = m % 128
        }

        val n = stateA + 57
        stateB = n % 128
    }

    /**
     * The model and the callback go to the delegate together. The card keeps neither.
     */
    fun setData(model: toStringMap, callback: Function0<Unit>) {
        val i = stateA + 87
        stateB = i % 128
        delegate.findIgnoreUnknownProperties(model, callback)
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Uses the delegate's overload that takes no arguments, so it reuses whatever the delegate was
     * last given.
     */
    fun refresh() {
        val i = stateB + 85
        stateA = i % 128
        delegate.findIgnoreUnknownProperties()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        val n = stateB + 115
        stateA = n % 128
        if (n % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun notifyDelegate() {
        val i = stateB + 49
        stateA = i % 128
        // The delegate is read once here, so the same object is both the argument and the source
        // of the identity hash.
        val current = delegate
        // Invoked through the delegate type's static dispatcher, keyed by the delegate's identity hash.
        setUseCachedHashcodeInEquals.findIgnoreUnknownProperties(
            arrayOf<Any>(current),
            -1755790236,
            1755790236,
            System.identityHashCode(current)
        )
        if (i % 2 == 0) {
            throw NullPointerException()
        }

        val n = stateA + 23
        stateB = n % 128
        if (n % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Companion fields belong to the class, so every card reads and writes the same two counters.
     */
    companion object {

        private var stateB = 0
        private var stateA = 1
    }
}
