package o

import android.view.View

/**
 * Takes the values out of a fragment's view once the view is destroyed (ViewClearingCallbacks).
 */
internal interface `ShareStoryContent$Builder` {
    fun values(view: View)
}
