package app

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset as PixelOffset
import androidx.compose.ui.unit.IntSize as LayoutSize

/**
 * Pairs a function from layout size to slide offset with the spec animating it.
 */
internal data class Slide(
    val slideOffset: (LayoutSize) -> PixelOffset,
    val animationSpec: AnimationSpec<PixelOffset>
)
