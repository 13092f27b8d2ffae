package shared

/** Where a modal's content is placed relative to a foldable hinge. */
sealed class HingePlacement {
    /** Content not constrained to the hinge. */
    object None : HingePlacement()

    /** Content below the hinge. */
    object Bottom : HingePlacement()
}
