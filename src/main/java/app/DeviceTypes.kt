/*
 * Extension properties that map each DeviceType variant to a category flag, a display label or a
 * numeric code; each one reads only its receiver.
 */
package app

val DeviceType.isPhone: Boolean
    get() = this == DeviceType.Phone

val DeviceType.isTv: Boolean
    get() = this == DeviceType.Tv

val DeviceType.isTablet: Boolean
    get() = this == DeviceType.Tablet

val DeviceType.isPhoneOrTablet: Boolean
    get() = this == DeviceType.Phone || this == DeviceType.Tablet

/**
 * The when has no else branch, so a new DeviceType variant needs a branch here and in deviceCode
 * before the code compiles.
 */
val DeviceType.deviceName: String
    get() = when (this) {
        is DeviceType.Phone -> "Phone"
        is DeviceType.Tablet -> "Tablet"
        is DeviceType.Tv -> "TV"
        is DeviceType.Watch -> "Watch"
        is DeviceType.Unknown -> "Unknown"
    }

val DeviceType.deviceCode: Int
    get() = when (this) {
        is DeviceType.Phone -> 1
        is DeviceType.Tablet -> 2
        is DeviceType.Tv -> 3
        is DeviceType.Watch -> 4
        is DeviceType.Unknown -> 5
    }
