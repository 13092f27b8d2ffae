package shared

/** The window-size tracker (updateFromActivity, stateFlow) under the name this package's callers use. */
typealias WindowSizeClassCoordinator = o.ScreenSizeTracker
