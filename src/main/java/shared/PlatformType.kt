package shared

import o.isEligible

/** The kind of device the app runs on, which picks a screen's layout and modal presentation. */
enum class PlatformType {
    Mobile,
    Tablet,
    InClass,
    AndroidTv,
    FireTv,
}

/** The devices that get a modal's custom (bottom-sheet) presentation: the handsets, as [isEligible] says. */
fun PlatformType.isPlatform(): Boolean = isEligible
