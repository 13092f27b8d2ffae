package common

/** The device kind; callers in this package name it here. */
typealias PlatformType = shared.PlatformType
