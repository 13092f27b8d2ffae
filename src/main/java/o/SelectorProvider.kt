/*
 * Wraps the given view in a new ViewSelector per call.
 */
package o

import android.view.View

class SelectorProvider {

    fun selectorFor(view: View): Selector {
        return ViewSelector(view)
    }
}
