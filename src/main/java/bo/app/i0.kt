package bo.app

import android.content.Context
import android.content.SharedPreferences
import o.DeviceFactory
import o.JsonUtils
import o.Logger
import o.Logger.log
import o.StorageUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Caches the device object in shared preferences and works out which of its values
 * changed since they were last saved.
 */
class i0(
    context: Context, apiKey: String? = null, userId: String? = null
) : bo.app.a() {

    private val b: DeviceFactory
    @JvmField
    val c: SharedPreferences
    private var d: h0? = null

    init {
        b = DeviceFactory(context)
        c = context.getSharedPreferences(
            "com.appboy.storage.device_cache.v3" + StorageUtils.getStorageSuffix(context, apiKey, userId),
            Context.MODE_PRIVATE
        )
    }

    override fun b(device: Any?, forOutbound: Boolean) {
        // Throws ClassCastException when the device is not an h0.
        a(device as h0, forOutbound)
    }

    override fun d(): Any? = f()

    fun e() {
        log(Logger.Priority.V) { "Device object cache cleared." }
        // After clearing, the next f() reports every current field as changed.
        c.edit().clear().apply()
    }

    /**
     * Returns a device object representing any changes since the device was last saved
     * with [forOutbound][a] set. Note that if a field in the device cache differs from
     * the current device by being set to null, the device object returned by this method will
     * not have the value set to null.
     *
     * @return a dirty device object, or the current device if building the difference failed
     */
    fun f(): h0? {
        // Stays null until a(device) is called; the difference is then empty.
        val currentDeviceJson = d?.w()
        var cachedDeviceJson = JSONObject()
        try {
            // A missing or unparsable cache counts as an empty object, so every current value is
            // reported as changed.
            cachedDeviceJson = JSONObject(c.getString("cached_device", "{}") ?: "{}")
        } catch (e: JSONException) {
            log(Logger.Priority.E, e) { "Caught exception confirming and unlocking Json objects." }
        }

        // Only values that differ from the cached device are kept.
        val differenceJson = JSONObject()
        if (currentDeviceJson != null) {
            for (key in currentDeviceJson.keys()) {
                val currentDeviceEntry = currentDeviceJson.opt(key)
                val cachedDeviceEntry = cachedDeviceJson.opt(key)

                if (currentDeviceEntry == null) {
                    continue
                }
                // Nested objects are compared with JsonUtils rather than equals(), since
                // JSONObject does not override equals().
                if (currentDeviceEntry is JSONObject) {
                    try {
                        if (cachedDeviceEntry == null ||
                            !JsonUtils.areJsonObjectsEqual(currentDeviceEntry, cachedDeviceEntry as JSONObject)
                        ) {
                            differenceJson.put(key, currentDeviceEntry)
                        }
                    } catch (e: JSONException) {
                        log(Logger.Priority.E, e) { "Caught json exception creating dirty outbound device on a jsonObject value. Returning the whole device." }
                        // On failure the whole current device is returned instead of a partial
                        // difference.
                        return d
                    }
                } else if (cachedDeviceEntry != currentDeviceEntry) {
                    try {
                        differenceJson.put(key, currentDeviceEntry)
                    } catch (e: JSONException) {
                        log(Logger.Priority.E, e) { "Caught json exception creating dirty outbound device. Returning the whole device." }
                        return d
                    }
                }
            }
        }

        return h0.a(b, differenceJson)
    }

    /**
     * If the [forOutbound] flag is true, merges the given [newDevice] into the cached device json
     * and saves it into shared preferences; if the [forOutbound] flag is not true,
     * this call has no effect.
     *
     * @param newDevice the new device object.
     * @param forOutbound a flag signifying that the device is being saved to disk as part of a new outbound request
     */
    fun a(newDevice: h0, forOutbound: Boolean) {
        try {
            if (forOutbound) {
                // The new json is merged into the stored one rather than replacing it, so fields
                // absent from newDevice keep their cached values.
                val currentCachedDeviceJson = JSONObject(c.getString("cached_device", "{}") ?: "{}")
                val newDeviceJson = newDevice.w()
                val editor = c.edit()
                editor.putString(
                    "cached_device",
                    JsonUtils.mergeJsonObjects(currentCachedDeviceJson, newDeviceJson).toString()
                )
                editor.apply()
            }
        } catch (e: JSONException) {
            log(Logger.Priority.E, e) { "Caught exception confirming and unlocking device cache." }
        }
    }

    fun a(device: h0) {
        d = device
    }

    companion object
}
