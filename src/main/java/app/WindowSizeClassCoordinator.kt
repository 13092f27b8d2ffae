package app

/** The screen-size coordinator under the name this package's callers import it by. */
typealias WindowSizeClassCoordinator = o.ScreenSizeTracker
