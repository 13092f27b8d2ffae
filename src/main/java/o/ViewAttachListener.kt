/*
 * Implements the view attach-state callbacks as no-ops that ignore both events.
 */
package o

import android.view.View

class ViewAttachListener : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(v: View) = Unit
	override fun onViewDetachedFromWindow(v: View) = Unit
}
