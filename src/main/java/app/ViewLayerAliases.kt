package app

// The view layer's shared names, which app's files use without an import.

typealias ViewDelegate = o.ViewDelegate

typealias FragmentDelegate = o.ViewDelegate

typealias BaseFragmentDelegate = o.ViewDelegate

typealias ViewComponent = o.ViewComponent
/** RideStickyHeader's base: a view component. */
typealias ViewBindingFragment = o.ViewComponent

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

// More names of the view delegate's base (o/ViewDelegateNames.kt) and of the view layer's hosts.
typealias ViewHolderBase = o.ViewDelegate
typealias BaseScreen = o.ViewDelegate
typealias BaseDelegate = o.ViewDelegate
typealias ViewFinderComponent = o.ViewDelegate
typealias BaseViewComponent = o.ViewDelegate
typealias ViewFinderOwner = o.ViewDelegate
typealias BindableHolder = o.ViewDelegate
typealias BaseViewBinder = o.ViewDelegate
typealias ViewBindingHolder = o.ViewDelegate
typealias BaseHolder = o.ViewDelegate
typealias BindingHolder = o.ViewDelegate
typealias ViewBinderBase = o.ViewDelegate

typealias DelegateHost = o.DelegateHost
typealias BindingContext = o.BindingContext
typealias ViewHost = o.ViewFinder
typealias DelegateViewHolder = app.RootViewFinder
typealias ViewLifecycle = androidx.lifecycle.LifecycleOwner
typealias ViewOwner = androidx.lifecycle.LifecycleOwner
typealias ViewScopeOwner = androidx.lifecycle.LifecycleOwner
/** The lifecycle owner of a delegate's bound views (o.ViewDelegate.onViewsBound(views, owner)). */
typealias DelegateViewState = androidx.lifecycle.LifecycleOwner
typealias ApplicationScope = common.ApplicationCoroutineScope

// The names the Wear OS landing delegate takes its bound views and their lifecycle as.
typealias ViewRoot = o.ViewFinder
typealias DelegateLifecycle = androidx.lifecycle.LifecycleOwner
