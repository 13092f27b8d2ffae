/*
 * Binds this view's collapse button and forwards its clicks to a function supplied by the caller.
 * The button is read through a delegated view binding that needs the KProperty reference kept in
 * the companion. Each click passes through dispatchClick and then runClick before the caller's
 * function runs. Two companion counters, shared by all instances, are rewritten on each property
 * read and each click.
 */
package app

import android.view.View
import com.calmevan.ui.digital.iconbutton.IconButton
import kotlin.reflect.KProperty
import o.BaseViewDelegate

class HrmDisconnectedExpandedViewDelegate @Injected constructor(private val consumer: DisconnectedViewDependency) :
    BaseViewDelegate() {

    /**
     * The binding object is created at construction, and collapseCta reads the button from it
     * through getValue.
     */
    private val collapseCtaProperty = delegatedViewFinder.bindView(
        InClassR.id.inclass_circuits_heartrate_disconnected_expanded_collapse_cta,
        IconButton::class
    )

    private val collapseCta: IconButton
        get() {
            val zero = 2 % 2
            val step = counterA + 95
            counterB = step % 128
            // getValue receives the stored KProperty reference for collapseCta as its property
            // argument.
            val property = if (step % 2 == 0) delegatedProperties[1] else delegatedProperties[0]
            val value = collapseCtaProperty.getValue(this, property) as IconButton
            val next = counterA + 19
            counterB = next % 128
            val parity = next % 2
            return value
        }

    fun setCollapseClickListener(dispatchClick: () -> Unit) {
        val zero = 2 % 2
        // The listener passes the clicked view along, but the supplied function itself takes no
        // arguments.
        collapseCta.setOnClickListener { view -> Companion.dispatchClick(dispatchClick, view) }
        val step = counterB + 95
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private val delegatedProperties: Array<KProperty<*>>

        init {
            counterB = 1
            // Holds the property reference that the collapseCta getter hands to the binding's
            // getValue.
            delegatedProperties = arrayOf(HrmDisconnectedExpandedViewDelegate::collapseCta)
            val `tmp` = counterA + 115
            counterB = `tmp` % 128
            if (`tmp` % 2 == 0) {
                val i = 9 / 0
            }
        }

        @JvmStatic
        fun dispatchClick(function: () -> Unit, view: View) {
            val zero = 2 % 2
            val tmp = counterB + 89
            counterA = tmp % 128
            val parity = tmp % 2
            runClick(function, view)
            if (parity != 0) {
                throw NullPointerException()
            }
            val i = counterB + 93
            counterA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Both branches run the caller's function exactly once before anything else in that
         * branch.
         */
        private fun runClick(function: () -> Unit, view: View) {
            val zero = 2 % 2
            val i = counterA + 105
            counterB = i % 128
            if (i % 2 == 0) {
                function()
                val crash = 0 / 0
            } else {
                function()
            }
        }
    }
}
