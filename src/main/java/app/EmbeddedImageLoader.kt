package app

import shared.PresentationMode

/**
 * A sheet shown inside the membership screens (TierComparisonSheetFragment): it picks its own
 * presentation on every call, and its host can reset it (handleReset, which runs reset), so that
 * it shows its content afresh.
 */
interface EmbeddedImageLoader {
    fun presentationMode(): PresentationMode

    fun handleReset()

    fun reset()
}
