/*
 * Exposes data-sync intervals in milliseconds from preferences, read again on every access.
 */
package app.core

import android.content.Context
import common.PreferenceBackedConfig

class SyncIntervalConfig : PreferenceBackedConfig {
  public constructor(context: Context) : super(context)

  /**
   * Stored values are seconds, with defaults of 10, 30 and 60. Multiplying by 1000L makes the
   * result a Long; for example, a stored 15 gives 15000 ms.
   */
  val greatNetworkIntervalMs: Long
    get() = getIntValue(PreferenceBackedConfig.ConfigKey.DATA_SYNC_GREAT_NETWORK_INTERVAL_KEY.toKey(), 10) * 1000L

  val goodNetworkIntervalMs: Long
    get() = getIntValue(PreferenceBackedConfig.ConfigKey.DATA_SYNC_GOOD_NETWORK_INTERVAL_KEY.toKey(), 30) * 1000L

  val badNetworkIntervalMs: Long
    get() = getIntValue(PreferenceBackedConfig.ConfigKey.DATA_SYNC_BAD_NETWORK_INTERVAL_KEY.toKey(), 60) * 1000L

  companion object
}
