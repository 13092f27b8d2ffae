package app

// Other names that view delegates here give the views handed to onViewsBound: each is the
// delegate's bound views (o.ViewFinder).

typealias ViewsBoundArgs = o.ViewFinder

typealias ViewsBoundContext = o.ViewFinder

typealias ViewsBoundParams = o.ViewFinder

typealias ModuleViews = o.ViewFinder

typealias ClassDetailsBinding = o.ViewFinder

typealias BoundViewState = o.ViewFinder

typealias BindingParams = o.ViewFinder
