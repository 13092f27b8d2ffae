/*
 * Reads three data-sync intervals from configuration as whole seconds and returns them in
 * milliseconds.
 */
package app.core

import android.content.Context
import shared.ConfigurationProvider

class SyncIntervalProvider(context: Context) : ConfigurationProvider(context) {
    fun getBadNetworkInterval(): Long {
        // Multiplying by 1000L makes the result a Long. For example, a configured 45 gives 45000,
        // and a missing key gives 60000.
        return getIntValue(ConfigurationProvider.ConfigKey.DATA_SYNC_BAD_NETWORK_INTERVAL_KEY.getKey(), 60) * 1000L
    }

    fun getGoodNetworkInterval(): Long {
        return getIntValue(ConfigurationProvider.ConfigKey.DATA_SYNC_GOOD_NETWORK_INTERVAL_KEY.getKey(), 30) * 1000L
    }

    fun getGreatNetworkInterval(): Long {
        return getIntValue(ConfigurationProvider.ConfigKey.DATA_SYNC_GREAT_NETWORK_INTERVAL_KEY.getKey(), 10) * 1000L
    }

    companion object
}
