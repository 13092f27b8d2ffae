package o

import android.view.View

/** The views a view delegate binds to (ErrorToast): a ViewFinder over a view's hierarchy, as app.ViewContainer. */
typealias ViewBindingCallback = ViewFinder

fun ViewBindingCallback(view: View): ViewBindingCallback = app.RootViewFinder(view)
