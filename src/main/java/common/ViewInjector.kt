package common

import android.view.View

/**
 * Injects a view through the Android injector of its fragment, activity or application (the
 * project's app.inject), under the name the views call it by.
 */
object ViewInjector {

    @JvmStatic
    fun inject(view: View) = app.inject(view)

    @JvmStatic
    fun injectView(view: View) = app.inject(view)

    @JvmStatic
    fun applyForwarder(view: View) = app.inject(view)
}
