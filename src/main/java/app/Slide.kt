package app

/**
 * The offset depends on the layout size, so it is computed only once that size is known.
 */
internal data class Slide(
    val slideOffset: (LayoutSize) -> PixelOffset,
    val animationSpec: AnimationSpec<PixelOffset>
)
