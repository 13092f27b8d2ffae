package app

/**
 * Removes the given key from the settings being edited.
 */
internal class RemoveEntryAction(
    private val channel: SettingsStore.Channel<*>,
) {
    /**
     * The channel is typed with a wildcard, so one action can remove an entry of any value type.
     */
    suspend operator fun invoke(settings: MutableSettings) {
        settings.remove(channel)
    }
}
