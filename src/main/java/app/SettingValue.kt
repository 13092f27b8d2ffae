package app

/** The value of a [UserSetting]. */
interface SettingValue

/** The manager whose durations a [UserSetting] keeps, one per manager. */
interface UserSettingsManager
