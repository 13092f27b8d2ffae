package app

/** The kinds of device that PlatformDetector.adapterFor tells apart. */
enum class FormFactor {
    Watch,
    Television,
    NoScreenWidth,
    Tablet,
    Phone,
}
