package shared

import android.view.View

/** The views a delegate is bound to: a ViewFinder over a view's hierarchy. */
typealias ViewContainer = o.ViewFinder

fun ViewContainer(view: View): ViewContainer = app.RootViewFinder(view)

typealias RootViewContainer = app.RootViewFinder

typealias RootViewProvider = app.RootViewFinder

/** The injected delegate that a view binds to its views. */
typealias BindableDelegate = o.BaseViewDelegate

/** The views a bindable delegate is bound to, rooted at the given view. */
typealias RootViewBinding = app.RootViewFinder
