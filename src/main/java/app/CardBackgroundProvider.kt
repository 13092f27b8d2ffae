package app

/** Supplies the card background for [OverlayController]; the one bound is a CircularRevealFrameLayout. */
interface CardBackgroundProvider
