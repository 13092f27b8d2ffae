/*
 * Reports this app's storage use on the default volume for the current user. It returns a map of
 * labelled byte counts as decimal strings, or an empty map when no stats come back.
 */
package o

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import java.io.IOException

class StorageStatsReader @InjectConstructor constructor(val context: Context) {
    
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    private fun queryStats() = (context.getSystemService(Context.STORAGE_STATS_SERVICE)
            as StorageStatsManager?)?.queryStatsForPackage(
        StorageManager.UUID_DEFAULT, context.packageName,
        Process.myUserHandle(),
    )

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun storageInfo(): Map<String, String> {
        val stats = queryStats()
        return if (stats != null) {
            mutableMapOf<String, String>().also {
                it["Storage Used - Data"] = stats.dataBytes.toString()
                it["Storage Used - Code"] = stats.appBytes.toString()
                it["Storage Used - Cache"] = stats.cacheBytes.toString()
                // External cache size is added only on Android 12 (API 31) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    it["Storage Used - ExternalCache "] = stats.externalCacheBytes.toString()
                }
            }
        } else emptyMap()
    }
}
