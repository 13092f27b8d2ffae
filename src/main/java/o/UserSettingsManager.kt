package o

/**
 * The loading channels a screen definition ([ScreenDefinition]) can track, each optionally with a
 * time interval.
 */
sealed class UserSettingsManager {
    object ApiResponseMapped : UserSettingsManager()
    object ApiResponseReceived : UserSettingsManager()
    object ActionDispatched : UserSettingsManager()
    object StateMapped : UserSettingsManager()
    object StateUpdateEmitted : UserSettingsManager()
    object BuiltEpoxyModels : UserSettingsManager()
    object ContentPartiallyLoaded : UserSettingsManager()
    object ContentFullyLoaded : UserSettingsManager()
    object EpoxyModelVisible : UserSettingsManager()
}
