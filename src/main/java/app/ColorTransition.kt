package app

/** The colour transition that a [TimeSource.ColorSource] runs; made with no arguments. */
class ColorTransition
