package o

/** The injected resources helper (dimensions, integers, drawables) is app.ResourceProvider. */
typealias ResourceLookup = app.ResourceProvider
