package o

/** The device checks that the programs v3 learn-more modal reads. */
object PlatformChecks {
    /** The TV platforms (Android TV, Fire TV), as [DeviceUtils.isTv] tells them. */
    fun isTvPlatform(platformType: PlatformType): Boolean = DeviceUtils.isTv(platformType)
}

/** The training programs' navigator, as the programs v3 learn-more modal injects it. */
typealias TrainingProgramsNavigator = common.TrainingProgramsNavigator
