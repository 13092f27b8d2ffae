package shared

// The view layer's shared names, under the package that callers import them from.

typealias LifecycleScopes = o.LifecycleScopes

typealias ViewHelper = o.ViewVisibility

typealias ViewDelegate = o.ViewDelegate

typealias FragmentDelegate = o.ViewDelegate

typealias ViewFinder = o.ViewFinder

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner

typealias ScopeOwner = androidx.lifecycle.LifecycleOwner

/** The lifecycle that a text input's watcher is attached for. */
typealias TextWatcherScope = androidx.lifecycle.Lifecycle
