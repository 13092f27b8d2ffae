package o

/** The view delegate base (viewBinder(), onViewsBound) under the name the list sections extend. */
typealias BaseSection = BaseViewDelegate

