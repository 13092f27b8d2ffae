package app

import android.content.Context

object TokenRefreshHelper {

  /**
   * Creates the time source backed by the device.
   */
  @JvmStatic
  fun newInstagramInfo(): TimeSource = DeviceTimeSource()

  /**
   * Creates a synced time source whose results are kept in the Kronos shared preferences.
   */
  @JvmStatic
  fun refresh(
    context: Context,
    callback: SyncCallback? = null,
    hostNames: List<String> = SyncDefaults.hostNames(),
    requestTimeoutMs: Long = SyncDefaults.requestTimeoutMs(),
    minWaitTimeMs: Long = SyncDefaults.minWaitTimeMs(),
    cacheExpirationMs: Long = SyncDefaults.cacheExpirationMs(),
    maxResponseTimeMs: Long = SyncDefaults.maxResponseTimeMs()): SyncedTimeSource {
    val timeSource = newInstagramInfo()
    // Sync results persist in this private preferences file. Renaming it drops any previously
    // cached results.
    val sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)
    // Parameters left out fall back to SyncDefaults, evaluated on each call.
    return TimeSourceFactory.create(
          timeSource,
          SharedPreferencesStore(sharedPreferences),
          callback,
          hostNames,
          requestTimeoutMs,
          minWaitTimeMs,
          cacheExpirationMs,
          maxResponseTimeMs)
  }
}
