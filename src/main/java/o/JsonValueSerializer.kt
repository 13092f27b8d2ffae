/*
 * Declares a keyed store of strings, ints, doubles and booleans, plus a nested contract exposing
 * an initialized flag and an OptimizelyClient.
 */
package o

import com.optimizely.ab.android.sdk.OptimizelyClient

interface JsonValueSerializer {
    public interface TypeSerializerRerouter {
        val isInitialized: Boolean
        val optimizelyClient: OptimizelyClient
    }

    fun getString(key: String, defaultValue: String): String
    fun getInt(key: String, defaultValue: Int): Int
    /**
     * Unlike getBooleanOrDefault, this read takes no fallback, so the implementation decides the
     * result for a missing key.
     */
    fun getBoolean(key: String): Boolean
    fun remove(key: String)
    fun putInt(key: String, value: Int)
    fun getDouble(key: String, defaultValue: Double): Double
    fun putBoolean(key: String, value: Boolean)
    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean
}
