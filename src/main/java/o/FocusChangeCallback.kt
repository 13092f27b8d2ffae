/*
 * Forwards each global focus change to the optional onFocusChanged callback, passing only the
 * newly focused view.
 */
package o

import android.view.View
import android.view.ViewTreeObserver

public class FocusChangeCallback @Injectable constructor() : ViewTreeObserver.OnGlobalFocusChangeListener {
    public var onFocusChanged: ((newFocus: View) -> Unit)? = null

    public override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // A change that leaves no view focused is not reported.
        if (newFocus == null) return
        onFocusChanged?.invoke(newFocus)
    }
}
