package o

/** The window-size tracker (updateFromActivity, stateFlow) under the name the modals inject it by. */
typealias WindowSizeCoordinator = ScreenSizeTracker
