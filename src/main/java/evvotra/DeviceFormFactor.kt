package evvotra

import shared.PlatformType

/** The device the in-class player runs on, as the connect-devices modal tells them apart. */
enum class DeviceFormFactor {
    Handset,
    Tablet,
    Other;

    /** A handset or a tablet; the connect-devices modal is shown only there. */
    fun isMobile(): Boolean = this != Other

    companion object {
        fun of(platformType: PlatformType): DeviceFormFactor = when (platformType) {
            PlatformType.Mobile -> Handset
            PlatformType.Tablet -> Tablet
            else -> Other
        }
    }
}
