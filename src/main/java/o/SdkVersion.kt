package o

/** The device's SDK level comes from DeviceBuildInfo.sdkInt(). */
typealias SdkVersion = DeviceBuildInfo
