package o

/** The views a delegate is bound to, handed to onViewsBound. */
typealias BoundViews = ViewFinder
