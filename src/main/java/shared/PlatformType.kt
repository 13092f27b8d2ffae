package shared

/** The kind of device the app runs on, which picks a screen's layout and modal presentation. */
enum class PlatformType {
    Mobile,
    Tablet,
    InClass,
    AndroidTv,
    FireTv,
}
