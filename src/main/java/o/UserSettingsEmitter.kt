package o

import kotlinx.coroutines.CoroutineScope

/** Emits [value] to the model's user settings flow. */
internal fun UserSettingsModel.emitUserSettings(
    value: LoadedValue<UserSettingsModel.UserSettings, LoadError>
): suspend CoroutineScope.() -> Unit = {
    userSettingsFlow.emit(value)
}
