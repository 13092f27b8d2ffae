package app

import android.view.View

/** The views a view delegate binds to (GuestPassErrorView): the same ViewFinder as ViewContainer. */
typealias ViewBindingCallback = o.ViewFinder

fun ViewBindingCallback(view: View): ViewBindingCallback = RootViewFinder(view)
