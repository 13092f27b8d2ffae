package shared

import android.view.View

/**
 * Readies a custom view's fields before it binds its delegate: injects the view through the
 * Android injector of its fragment, activity or application (app.inject).
 */
object ViewSetup {
    @JvmStatic
    fun prepare(view: View) = app.inject(view)
}
