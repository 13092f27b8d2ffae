package com.calmevan.ui.common.modal

import shared.ModalTheme

/**
 * How a [ModalFragment] presents itself: full screen ([Shown]), floating over a dim layer
 * ([Hidden]) or as a bottom sheet ([BottomSheet]). The fragment reads it in onCreateView.
 * Callers also name it ModalStyle and ModalPresentation (imported under those names); [Default] is
 * the default style they name (ModalStyle.Default): full screen, as [Shown].
 */
sealed class ModalConfig {

    /** Whether a dim layer is shown behind the content. */
    abstract val isDimmed: Boolean

    /** Full screen; slides in from the right, without a dim layer. */
    object Shown : ModalConfig() {
        override val isDimmed: Boolean get() = false
    }

    /** The default style (ModalStyle.Default, ModalPresentation.Default): full screen, as [Shown]. */
    object Default : ModalConfig() {
        override val isDimmed: Boolean get() = false
    }

    /** Floats over a dim layer, which fades in and out with the content. */
    object Hidden : ModalConfig() {
        override val isDimmed: Boolean get() = true
    }

    /** A bottom sheet over a dim layer whose alpha follows the sheet's slide. */
    data class BottomSheet(
        val isDraggable: Boolean = true,
        val showsDragHandle: Boolean = true,
        val themeMode: ModalTheme = ModalTheme.LIGHT,
    ) : ModalConfig() {
        override val isDimmed: Boolean get() = true
    }
}
