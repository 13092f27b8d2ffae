@file:JvmName("KotshiSurveyResponseJsonAdapter")

package o

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for the next onGlobalLayout event of this view's [View.getViewTreeObserver],
 * then calls [callback] and removes the listener again.
 */
fun View.runOnceOnGlobalLayout(callback: () -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callback()
            // Removed only after callback returns; if callback throws, the listener stays
            // registered and fires again on the next layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
