package app

/** How [SpacingCalculator] places the spare space: only [Center] spreads it on both sides. */
enum class SpacingAlignment {
    Start,
    Center,
}
