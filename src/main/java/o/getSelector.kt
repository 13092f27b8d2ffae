package o

/** androidx's LifecycleObserver under the name that the observers are added to a Lifecycle by. */
typealias getSelector = androidx.lifecycle.LifecycleObserver
