package app

/**
 * FindFirstClassHandler's base: a thing known by its name, which is what app.NameSource is.
 */
typealias InvokeHandler = NameSource
