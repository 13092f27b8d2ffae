package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal object WriteRawValue {
    private fun handleClick(array: ArrayWriter, view: View) = array.onClick()

    fun dispatchClick(array: ArrayWriter, view: View) =
        handleClick(array, view)

    /**
     * Waits for the enabled state, then binds the root view if the scope is still active.
     */
    suspend inline fun CoroutineScope.bind(array: ArrayWriter, raw: RawWriter) {
        val enabled = array.awaitEnabled()

        // If the scope was cancelled during the wait, the root view is left untouched.
        if (!isActive)
            return

        RawValueInserter.insert(raw.rootView, enabled)
        // Each bind replaces any earlier click listener on the root view.
        raw.rootView.setOnClickListener { view ->
            dispatchClick(array, view)
        }
    }
}
