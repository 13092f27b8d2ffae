package common

import android.view.View

/** The views a delegate is bound to: a ViewFinder over a view's hierarchy. */
typealias ViewContainer = o.ViewFinder

fun ViewContainer(view: View): ViewContainer = app.RootViewFinder(view)

typealias RootViewContainer = app.RootViewFinder

typealias ViewHost = o.ViewFinder

fun ViewHost(view: View): ViewHost = app.RootViewFinder(view)

typealias RootViewHost = app.RootViewFinder

typealias RootViewProvider = app.RootViewFinder

typealias DelegateViewHolder = app.RootViewFinder

/** The injected delegate that a view binds to its views. */
typealias BindableDelegate = o.BaseViewDelegate
