package o

import kotlinx.coroutines.flow.Flow

class HideDelegate(private val delegate: SettingsStore<Settings>) : SettingsStore<Settings> {
    // Freezes the transformed settings before they are handed back to the wrapped store.
    public override suspend fun update(transform: suspend (Settings) -> Settings): Settings {
        return this.delegate.update {
            val updated = transform(it)
            (updated as MutableSettings).freeze()
            updated
        }
    }

    /**
     * Reads are passed straight through, with no freezing or copying here.
     */
    public override fun data(): Flow<Settings> {
        return this.delegate.data()
    }
}
