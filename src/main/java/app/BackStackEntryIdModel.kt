package app

import java.util.UUID

public class BackStackEntryIdModel(
    header: SavedValueStore,
) : ClearableModel() {
    private var host: EntryStateHolder? = null

    private val key: String = "SaveableStateHolder_BackStackEntryKey"

    /**
     * The stored id is reused, so after a restore the entry keeps the same key for its saved
     * state.
     */
    private val uuidValue: UUID = header.get(key) as UUID? ?: UUID.randomUUID().also {
        header.set(key, it)
    }

    /**
     * Id kept in the saved values under [key]; created and stored there on first use.
     */
    public val uuid: UUID
        get() = uuidValue

    override fun onCleared() {
        super.onCleared()

        // The host's state for this id is removed on clear; with no host set, nothing is removed.
        host?.removeState(uuidValue)
    }

    /**
     * Passing null detaches the host.
     */
    public fun setHost(host: EntryStateHolder?) {
        this.host = host
    }
}
