package app

/** The bound views handed to a view delegate's onViewsBound. */
typealias ViewsBoundScope = o.ViewFinder
