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

typealias BaseFragmentDelegate = ViewDelegate

typealias BaseDelegate = ViewDelegate

typealias BaseHolder = ViewDelegate

typealias BaseBinder = ViewDelegate

typealias ViewBinderBase = ViewDelegate

typealias ScreenDelegate = ViewDelegate

typealias BindableViewHolder = ViewDelegate

typealias FragmentViewDelegate = ViewDelegate

typealias SectionBase = ViewDelegate

typealias BindingViewHolder = ViewDelegate

typealias BottomsheetDelegate = ViewDelegate

typealias ViewFinderOwner = ViewDelegate
