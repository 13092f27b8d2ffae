/*
 * Keeps an in-memory device snapshot next to a confirmed copy in SharedPreferences, and reports
 * only the fields that differ between them. Setting `device` only stores the snapshot. Reading
 * compares each top-level key with the stored JSON and builds a DeviceData from the keys that
 * changed. `updateCache` with confirm true merges a device into the stored JSON, so later reads
 * stop reporting those fields. `clearCache` empties the stored JSON, so the next read reports
 * every field again.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject
import support.JsonUtils
import support.SdkLogger
import support.StorageHelper
import support.StorageKeys

internal class DeviceCache(
    context: Context,
    userId: String? = null,
    apiKey: String? = null
) : BaseCache<DeviceData>() {

    private val storageHelper = StorageHelper(context)
    /**
     * The file name ends with a suffix built from the context, userId and apiKey, so different
     * values of these read and write separate stored copies.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences("com.appboy.storage.device_cache.v3" +
                StorageKeys.buildSuffix(context, userId, apiKey), Context.MODE_PRIVATE)
    /**
     * Stays null until the setter runs; while it is null, reading `device` skips the loop and
     * returns a DeviceData built from an empty JSON object.
     */
    private var cachedDevice: DeviceData? = null

    /**
     * Reading calculates the outbound portion (dirty data) of the cached device. Returns the
     * cachedDevice upon JSONException.
     */
    override var device: DeviceData?
        get() {
            val cachedDeviceJson = cachedDevice?.toJson()
            var storedDeviceJson = JSONObject()
            try {
                // If the stored string fails to parse, storedDeviceJson stays empty and every
                // cached key counts as changed.
                storedDeviceJson = JSONObject(prefs.getString("cached_device", "{}") ?: "{}")
            } catch (e: JSONException) {
                SdkLogger.log(this, SdkLogger.Priority.E, e) {
                    "Caught exception confirming and unlocking Json objects."
                }
            }

            val outboundDeviceJson = JSONObject()
            val cachedKeys = cachedDeviceJson?.keys()
            while (cachedKeys != null && cachedKeys.hasNext()) {
                val key = cachedKeys.next()
                val cachedValue = cachedDeviceJson?.opt(key)
                val storedValue = storedDeviceJson.opt(key)

                // Keys that have no value in the cached JSON are skipped.
                if (cachedValue == null) {
                } else if (cachedValue is JSONObject) {
                    try {
                        // A nested object goes out whole when the stored copy lacks the key or
                        // when JsonUtils.hasSameValues finds a difference.
                        if (storedValue == null || !JsonUtils.hasSameValues(cachedValue, storedValue as JSONObject)) {
                            outboundDeviceJson.put(key, cachedValue)
                        }
                    } catch (e: JSONException) {
                        SdkLogger.log(this, SdkLogger.Priority.E, e) {
                            "Caught json exception creating dirty outbound device on a jsonObject value. Returning the whole device."
                        }
                        return cachedDevice
                    }
                } else if (cachedValue != storedValue) {
                    try {
                        outboundDeviceJson.put(key, cachedValue)
                    } catch (e: JSONException) {
                        SdkLogger.log(this, SdkLogger.Priority.E, e) {
                            "Caught json exception creating dirty outbound device. Returning the whole device."
                        }
                        return cachedDevice
                    }
                }
            }

            return DeviceData.fromJson(storageHelper, outboundDeviceJson)
        }
        set(device) {
            cachedDevice = device
        }

    /**
     * Calls with confirm false leave the stored copy untouched, so the same fields keep being
     * reported as changed.
     */
    override fun updateCache(device: DeviceData, confirm: Boolean) {
        if (confirm) {
            try {
                val oldCachedDevice = JSONObject(
                    prefs.getString("cached_device", "{}") ?: "{}")
                val newCachedDevice = device.toJson()
                val editor = prefs.edit()

                // Stored keys are merged with the new device's values rather than replaced
                // wholesale.
                val outboundDevice = JsonUtils.deepMerge(oldCachedDevice, newCachedDevice)
                editor.putString("cached_device", outboundDevice.toString())
                editor.apply()
            } catch (e: JSONException) {
                SdkLogger.log(this, SdkLogger.Priority.E, e) {
                    "Caught exception confirming and unlocking device cache."
                }
            }
        }
    }

    fun clearCache() {
        SdkLogger.log(this, SdkLogger.Priority.V) { "Device object cache cleared." }
        // Removes every key in this preferences file, including "cached_device".
        prefs.edit().clear().apply()
    }

    companion object

}
