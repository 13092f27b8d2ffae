/*
 * Reports this app's own storage use as a map from labels to byte counts written as strings. It
 * asks StorageStatsManager about the default volume, the current package and the current user.
 */
package o

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager

class StorageUsage @InjectConstructor constructor(val context: Context) {
    /**
     * Returns null when the storage stats service is not available, which makes usageMap return an
     * empty map.
     */
    private fun queryStats(): StorageStats? {
         val statsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
        if (statsManager != null) {
             val uuid = StorageManager.UUID_DEFAULT
             val packageName = context.packageName
             val user = Process.myUserHandle()
            return statsManager.queryStatsForPackage(uuid, packageName, user)
        }
        return null
    }

    fun usageMap(): Map<String, String> {
         val stats = queryStats()
        return if (stats != null) {
             // The linked map keeps insertion order, so entries come out as data, code, cache,
             // then external cache.
             val usage = linkedMapOf<String, String>()
            usage["Storage Used - Data"] = stats.dataBytes.toString()
            usage["Storage Used - Code"]= stats.appBytes.toString()
            usage["Storage Used - Cache"]= stats.cacheBytes.toString()
            // External cache bytes are only read on Android 12 (API 31) and newer; older devices
            // get three entries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                usage["Storage Used - ExternalCache "]= stats.externalCacheBytes.toString()
            }
            usage
        } else emptyMap()
    }
}
