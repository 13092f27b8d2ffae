package o

/** androidx's DefaultLifecycleObserver under the name the lifecycle observers of this code implement it by. */
typealias setConnecting = androidx.lifecycle.DefaultLifecycleObserver
