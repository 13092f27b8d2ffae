package app

// The lifecycle owner that a view delegate is bound with (o.ViewDelegate.bind(views, owner)).
typealias ViewBehavior = androidx.lifecycle.LifecycleOwner
