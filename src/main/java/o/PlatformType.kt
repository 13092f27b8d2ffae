package o

/** The device kind; callers in this package name it here. */
typealias PlatformType = shared.PlatformType

/** Handsets get the bottom-sheet presentations, other platforms the hidden one. */
val PlatformType.isEligible: Boolean get() = this == PlatformType.Mobile
