/*
 * Wires clicks and accessibility for the dismissable container and the dontShowText toggle. onBind
 * attaches the text click on each bind, so tapping the text flips checkBox. setupListeners runs
 * after the base setup. It makes a container tap play a freshly built transition, and it registers
 * two node-info callbacks through Transition, one per view.
 */
package o

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class DontShowAgainDelegate @InjectConstructor constructor(host: ViewHost<DontShowAgainBinding>, private val transition: Transition) : DontShowAgainBase(host, transition) {

    override fun onBind(scope: ViewScope, state: ViewState) {
        super.onBind(scope, state)
        dontShowText.setOnClickListener { view -> onToggleClicked(this, view) }
    }

    override fun setupListeners() {
        super.setupListeners()

        container.setOnClickListener { view -> onHideClicked(this, view) }
        // Registers the accessibility node-info callback for the view.
        Transition.setAccessibilityDelegate(
            arrayOf<Any?>(transition, container, DismissActionLambda),
            -1719701605, 1719701605, System.identityHashCode(transition)
        )
        // Makes the text read as a checkable CheckBox placed before titleView in traversal. The
        // checked state is read each time node info is built, so it follows toggles.
        val describeCheckBox: (View?, AccessibilityNodeInfoCompat?) -> Unit = { _, info ->
            info?.className = "CheckBox"

            info?.isCheckable = true
            info?.isChecked = checkBox.isChecked
            info?.setTraversalBefore(titleView)
        }
        Transition.setAccessibilityDelegate(
            arrayOf<Any?>(transition, dontShowText, describeCheckBox),
            -1719701605, 1719701605, System.identityHashCode(transition)
        )
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onToggleClicked(stats: DontShowAgainDelegate, view: View) {
            // The flipped state is what describeCheckBox reports the next time node info is built.
            stats.checkBox.toggle()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onHideClicked(stats: DontShowAgainDelegate, view: View) {
            // A new transition is built on every tap rather than reused.
            stats.buildTransition().play()
        }
    }
}
