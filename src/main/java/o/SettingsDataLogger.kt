package o

import timber.log.Timber

/**
 * Logs the current screen state.
 */
internal class SettingsDataLogger {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(data: SettingsScreenData) {
        // Output comes from SettingsScreenData's toString and is discarded when no Timber tree is
        // planted.
        Timber.d("HestiaSettingsScreenData: $data")
    }
}
