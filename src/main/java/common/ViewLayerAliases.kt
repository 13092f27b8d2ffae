package common

// The view layer's shared names, under the package that callers import them from.

typealias LifecycleScopes = o.LifecycleScopes

typealias ViewVisibility = o.ViewVisibility

typealias ViewUtils = o.ViewVisibility

typealias ViewHelper = o.ViewVisibility

typealias BaseViewDelegate = o.BaseViewDelegate

typealias ViewDelegate = o.ViewDelegate

typealias FragmentDelegate = o.ViewDelegate

typealias BoundViews = o.ViewFinder

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner

typealias ScopeOwner = androidx.lifecycle.LifecycleOwner

typealias ViewScopeOwner = androidx.lifecycle.LifecycleOwner

typealias BaseViewHolder = o.BaseViewHolder

typealias ViewsBoundArgs = o.ViewFinder
