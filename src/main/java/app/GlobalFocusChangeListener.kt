package app

import android.view.View
import android.view.ViewTreeObserver
import javax.inject.Inject

/** Passes every newly focused view to the callback set with [setOnFocusChanged]. */
class GlobalFocusChangeListener @Inject constructor() : ViewTreeObserver.OnGlobalFocusChangeListener {

    private var listener: ((View) -> Unit)? = null

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {

        // Losing focus entirely is not reported, and oldFocus is never passed on.
        newFocus ?: return
        listener?.invoke(newFocus)

    }

    /**
     * Only one callback is held, so a new one replaces the old one; null stops delivery.
     */
    fun setOnFocusChanged(onFocusChanged: ((View) -> Unit)?) {
        listener = onFocusChanged
    }

}
