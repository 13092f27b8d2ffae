package app

/** Gives the side spacing, in pixels, that ProgramDetailsMetadataItemDecoration puts left and right of each item. */
interface SpacingProvider {
    fun horizontalSpacing(): Int
}
