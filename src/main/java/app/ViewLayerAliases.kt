package app

// The view layer's shared names, which app's files use without an import.

typealias ViewDelegate = o.ViewDelegate

typealias FragmentDelegate = o.ViewDelegate

typealias BaseFragmentDelegate = o.ViewDelegate

typealias ViewComponent = o.ViewComponent

typealias BaseViewDelegate = o.BaseViewDelegate
typealias DelegatedViewHolder = o.DelegatedViewHolder
typealias ViewUtils = o.ViewVisibility

typealias BoundViews = o.ViewFinder

typealias ViewFinder = o.ViewFinder

typealias ThemedContext = o.ThemedContext

typealias LifecycleScopes = o.LifecycleScopes

typealias ScopeOwners = o.ScopeOwners

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner

typealias ScopeOwner = androidx.lifecycle.LifecycleOwner
