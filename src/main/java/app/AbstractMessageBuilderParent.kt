package app

/** The same lifecycle observer as o.AbstractMessageBuilderParent (androidx's DefaultLifecycleObserver). */
typealias AbstractMessageBuilderParent = androidx.lifecycle.DefaultLifecycleObserver
