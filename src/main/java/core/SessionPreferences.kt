/*
 * Stores session data in a private SharedPreferences file: the last active time in epoch
 * milliseconds, a context id and a device UUID. Every write uses apply, which queues the change
 * instead of committing it before returning.
 */
package core

import android.content.Context
import android.content.SharedPreferences

class SessionPreferences(
    context: Context
) : SessionStore {

    private val prefs: SharedPreferences = context.getSharedPreferences("youbora_infinity", Context.MODE_PRIVATE)

    override fun lastActiveTime() = readLong("last_active_id")

    override fun markActive() {
        writeLong("last_active_id", System.currentTimeMillis())
    }

    override fun setContextId(value: String) {
        writeString("context_id", value)
    }

    fun deviceUuid(): String? {
        return readString("device_uuid")
    }

    fun setDeviceUuid(value: String) {
        writeString("device_uuid", value)
    }

    /**
     * Yields -1 when the key is absent, so lastActiveTime returns -1 until markActive has run
     * once.
     */
    private fun readLong(key: String): Long = prefs.getLong(key, -1)

    private fun readString(key: String): String? = prefs.getString(key, null)

    private fun writeLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    private fun writeString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

}
