package o

import timber.log.Timber

/**
 * Logs settings screen data.
 */
internal class SettingsScreenLogger {

    /**
     * Logs the [model].
     * @param model The settings screen data.
     */
    suspend fun log(model: SettingsScreenData) {
        // The text comes from model's toString, and is logged only through planted Timber trees.
        Timber.d("HestiaSettingsScreenData: $model")
    }
}
