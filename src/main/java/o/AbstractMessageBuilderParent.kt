package o

/** The lifecycle callbacks (onCreate ... onDestroy with the owner) are androidx's DefaultLifecycleObserver. */
typealias AbstractMessageBuilderParent = androidx.lifecycle.DefaultLifecycleObserver
