package o

/** The views bound to a view delegate, as its onViewsBound receives them (the same as BoundViews). */
typealias ViewBindings = ViewFinder
