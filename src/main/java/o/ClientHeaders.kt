/*
 * Builds the header map attached to outgoing requests and stores a user id in private shared
 * preferences. The app version and the default time zone id are captured once at construction,
 * while the language is read on each call to allHeaders. Callers can set a serial and replace the
 * flag set at any time, and both maps are concurrent.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

open class ClientHeaders(context: Context, private val appInfo: AppInfo, private val defaultUserId: String) {

  protected val baseHeaders = ConcurrentHashMap<String, String>()
  /**
   * Returns a read-only snapshot, so later changes don't affect it. Later maps win on duplicate
   * keys: a flag named "version" replaces the version header, and "language" always comes from the
   * locale.
   */
  val allHeaders: @JvmSuppressWildcards Map<String, String> get() {
    val allHeaders = HashMap<String, String>()
    allHeaders.putAll(baseHeaders)
    allHeaders.putAll(flags)
    allHeaders.putAll(extras)
    allHeaders.putAll(languageMap())
    return Collections.unmodifiableMap(allHeaders)
  }

  private val flags = ConcurrentHashMap<String, String>()
  private val extras = ConcurrentHashMap<String, String>()

  init {
    baseHeaders.put("version", appInfo.version().toString())

    // Track current timezone.
    baseHeaders.put("timezone", TimeZone.getDefault().id) // e.g. US/Pacific
  }

  private val prefs: SharedPreferences = context.getSharedPreferences("userid", Context.MODE_PRIVATE)

  fun userId(): String? {
    // Falls back to defaultUserId when nothing has been saved, or if the platform call returns
    // null.
    return prefs.getString("userid", defaultUserId) ?: defaultUserId
  }

  fun saveUserId(userId: String?) {
    // A null id is ignored, so the previously stored id stays in place.
    if (userId == null) return
    prefs.edit().putString("userid", userId).commitPrefs()
  }

  // Every flag is sent as a header with the value "true".
  fun setFlags(flagNames: List<String>) {
    // Clearing first makes each call a replacement. For example, setting ["a","b"] and then ["b"]
    // leaves only b.
    flags.clear()
    for (flag in flagNames) {
      flags[flag] = "true";
    }
  }

  fun setSerial(serial: String) {
    baseHeaders.put("serial", serial)
  }

  private fun languageMap(): @JvmSuppressWildcards Map<String, String> {
    return mapOf("language" to Locale.getDefault().language)
  }

  companion object

}
