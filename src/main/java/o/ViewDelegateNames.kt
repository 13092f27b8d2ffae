package o

// Other names that view delegates here give their base class: each is the view delegate, whose
// views are bound through its delegatedViewFinder.

typealias FragmentDelegate = ViewDelegate

typealias ViewHolderBase = ViewDelegate

typealias BaseViewBinder = ViewDelegate

typealias ViewBindingHolder = ViewDelegate

typealias BaseViewComponent = ViewDelegate

typealias BaseScreen = ViewDelegate

typealias BindingHolder = ViewDelegate

typealias ViewFinderHolder = ViewDelegate

typealias DelegatedViewComponent = ViewDelegate

typealias BindableHolder = ViewDelegate

typealias BoundViewHolder = ViewDelegate

typealias ViewFinderHost = ViewDelegate

typealias ViewBindingComponent = ViewDelegate

typealias ViewFinderComponent = ViewDelegate
