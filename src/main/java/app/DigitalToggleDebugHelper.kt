package app

/** The digital toggle debug helper, under the name the app initializers use. */
typealias DigitalToggleDebugHelper = o.DigitalToggleDebugHelper
