package app

import android.view.View

/** The views a delegate is bound to (o.ViewFinder), under the name this package's callers use; BoundView(view) roots it at a view. */
typealias BoundView = o.ViewFinder

fun BoundView(view: View): BoundView = app.RootViewFinder(view)
