package o

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Wraps the store built by StoreFactory in StoreWrapper. The extension check runs when the file is
 * first requested, not here, so a wrong extension surfaces on first read rather than at creation.
 */
object PreferencesStoreFactory {
    /**
     * Creates a store of [PreferenceData] backed by the file that [produceFile] returns.
     *
     * @param handler optional handler handed on to the store.
     * @param migrations migrations handed on to the store.
     * @param scope the scope the store works in; by default the IO dispatcher with a supervisor job.
     * @param produceFile produces the backing file. Its extension has to match the one required by
     * [PreferencesSerializer], else reading the file fails with an [IllegalStateException].
     */
    public fun create(
        handler: StoreHandler<PreferenceData>? = null,
        migrations: List<StoreMigration<PreferenceData>> = listOf(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile: () -> File
    ): Store<PreferenceData> =
        StoreWrapper(
            StoreFactory.create(
                PreferencesSerializer,
                handler,
                migrations,
                scope,
                ValidatedFileProvider { produceFile() }
            )
        )
}
