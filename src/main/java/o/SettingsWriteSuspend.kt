package o

/**
 * Writes [value] under the string setting key.
 */
internal class SettingsWriteSuspend(private val value: String) : suspend (SettingsWriter) -> Unit {

    override suspend fun invoke(writer: SettingsWriter) {
        // The value is a non-null String, so this never writes null.
        writer.set(StringSettingRepository.VALUE_KEY, value)
    }
}
