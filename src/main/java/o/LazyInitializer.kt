package o

/**
 * The start-up initializers of this package build their dependency lazily through the app's
 * LazyDependencyInitializer; this is the name they extend it under.
 */
typealias LazyInitializer<T> = app.LazyDependencyInitializer<T>
