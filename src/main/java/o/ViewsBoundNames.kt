package o

// Other names that view delegates here give the views handed to onViewsBound: each is the
// delegate's bound views (ViewFinder).

typealias ViewsBoundArgs = ViewFinder

typealias ViewsBoundContext = ViewFinder

typealias BoundViewScope = ViewFinder

typealias ViewsBoundParams = ViewFinder

typealias BoundViewsArgs = ViewFinder

typealias ViewsDelegate = ViewFinder

typealias ViewsBoundEvent = ViewFinder

typealias ViewsBound = ViewFinder

typealias ItemViewBinding = ViewFinder

typealias CardViewParent = ViewFinder

typealias CardBinding = ViewFinder

typealias BoundViewContext = ViewFinder

typealias BoundEvent = ViewFinder
