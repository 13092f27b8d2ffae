/*
 * Wraps a view and fetches its InputMethodManager from the view's context only on first use.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View wrapper that lazily resolves the view's InputMethodManager.
 */
class ViewInputMethodProvider(private val view: View) : requestApplyInsets {

    /**
     * NONE skips synchronization, and the !! throws if the service is missing.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
    }

    private val menuProvider = `MenuProvider$_CC`(view)

}
