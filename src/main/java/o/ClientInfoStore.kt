/*
 * Collects key-value parameters that describe the client (version, timezone, serial, flags, extras
 * and language) and keeps a user id in private shared preferences. Callers read everything through
 * one merged, read-only snapshot from allParams.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class ClientInfoStore(
    context: Context,
    private val auth: VersionProvider,
    private val defaultUserId: String,
) {
    private val params = ConcurrentHashMap<String, String>()
    private val flags = ConcurrentHashMap<String, String>()
    private val extras = ConcurrentHashMap<String, String>()

    private var prefs: SharedPreferences

    init {
        params["version"] = auth.version().toString()
        params["timezone"] = TimeZone.getDefault().id

        prefs = context.getSharedPreferences("userid", Context.MODE_PRIVATE)
    }

    /**
     * This is read from preferences on every access, so a value saved by setUserId is seen here.
     * It falls back to defaultUserId when nothing is stored.
     */
    val userId: String
        get() = prefs.getString("userid", defaultUserId) ?: defaultUserId

    fun setUserId(userId: String?) {
        // A null id is ignored and the stored id stays as it is.
        if (userId == null) return

        val editor = prefs.edit().putString("userid", userId)
        PreferenceWriter.write(editor)
    }

    /**
     * Later maps win on duplicate keys. A flag named "version" would override params, and the
     * current locale's language always replaces any other "language" entry.
     */
    fun allParams(): Map<String, String> =
        Collections.unmodifiableMap(
            HashMap<String, String>().apply {
                putAll(params)
                putAll(flags)
                putAll(extras)
                putAll(languageParams())
            },
        )

    fun setFlags(names: List<String>) {
        // Each call replaces the flags instead of adding to them, so an empty list clears every
        // flag.
        flags.clear()
        names.forEach { flags[it] = "true" }
    }

    fun setSerial(serial: String) {
        params["serial"] = serial
    }

    private fun languageParams(): Map<String, String> = mapOf(
        "language" to Locale.getDefault().language,
    )

    companion object
}
