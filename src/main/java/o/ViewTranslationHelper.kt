/*
 * Thin wrappers that set or clear a view's translation callback by calling the View API directly;
 * a null callback may be passed to set.
 */
package o

import android.view.View
import android.view.translation.ViewTranslationCallback

object ViewTranslationHelper {

    fun setTranslationCallback(view: View, callback: ViewTranslationCallback?) {
        view.setViewTranslationCallback(callback)
    }

    fun clearTranslationCallback(view: View) {
        view.clearViewTranslationCallback()
    }

}
