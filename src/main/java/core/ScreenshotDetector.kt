package core

import kotlinx.coroutines.flow.Flow

/** Tells when the user takes a screenshot of the app: one Unit per capture. */
interface ScreenshotDetector {
    val onScreenshotFlow: Flow<Unit>
}
