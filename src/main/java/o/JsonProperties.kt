/*
 * Keeps key-value properties in one JSONObject, accepting only keys that pass isValidKey and
 * values of a fixed set of types. The JSONObject constructor and put both pass incoming objects
 * through sanitize, which turns Date values into long-format strings and drops invalid top-level
 * keys. toJson and forJsonPut hand out that same stored object. copy serializes and reparses it to
 * build a separate instance, and byteSize and isOverLimit measure the serialized text.
 */
package o

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class JsonProperties : JsonPutable {
  private var json: JSONObject = JSONObject()

  constructor()

  constructor(jsonObject: JSONObject) {
    // sanitize works in place through apply, so the caller's JSONObject is itself changed and then
    // held.
    this.json = jsonObject.sanitize()
  }

  // Size in bytes of the serialized properties
  fun byteSize(): Long = StringUtils.getByteSize(JSONObjectInstrumentation.toString(json))

  /**
   * The limit is 51 * 1024 = 52224 bytes, and exactly 52224 bytes still counts as within it.
   */
  fun isOverLimit() = byteSize() > 51 * 1024

  override fun forJsonPut() = toJson()

  fun length() = json.length()

  fun copy(): JsonProperties? =
    try {
      // The reparsed object goes through the sanitizing constructor again; any failure is logged
      // and gives null instead of throwing.
      JsonProperties(JSONObject(JSONObjectInstrumentation.toString(toJson())))
    } catch (e: Exception) {
      Logger.log(
          this,
          Logger.Priority.W,
          e,
      ) { "Failed to clone BrazeProperties" }

      null
    }

  fun toJson() = json

  /**
   * Adds a key-value pair.
   * key must not be null or contain only whitespace or the leading character ‘$’.
   */
  fun put(
    key: String,
    value: Any?,
  ): JsonProperties {
    // An invalid key leaves the properties unchanged, and this is still returned so calls can be
    // chained.
    if (!isValidKey(key)) {
      return this
    }
    try {
      // Matching is by exact runtime type, so a Float or a List falls through to the warning
      // branch and is not stored.
      when (value) {
        is Long -> json.put(ValidationUtils.ensureValidField(key), value)
        is Int -> json.put(ValidationUtils.ensureValidField(key), value)
        is Double -> json.put(ValidationUtils.ensureValidField(key), value)
        is Boolean -> json.put(ValidationUtils.ensureValidField(key), value)
        is Date -> json.put(
            ValidationUtils.ensureValidField(key),
            DateTimeUtils.formatDate(value, DateFormatStyle.LONG),
        )

        is String -> json.put(
            ValidationUtils.ensureValidField(key),
            ValidationUtils.ensureValidField(value),
        )

        is JSONObject -> json.put(ValidationUtils.ensureValidField(key), value.sanitize())

        is Map<*, *> -> json.put(
            ValidationUtils.ensureValidField(key),
            JSONObject(JsonUtils.toJsonMap(value)).sanitize(),
        )

        // Storing JSONObject.NULL keeps the key present with a null value instead of leaving it
        // out.
        null -> json.put(ValidationUtils.ensureValidField(key), JSONObject.NULL)

        else -> Logger.log(
            this,
            Logger.Priority.W,
        ) { "Value type is not supported. Cannot add property $key." }
      }
    } catch (e: JSONException) {
      Logger.log(
          this,
          Logger.Priority.E,
          e,
      ) { "Caught json exception trying to add property." }
    }
    return this
  }

  // Formats dates, sanitizes nested objects and, with strictKeys, drops invalid keys
  private fun JSONObject.sanitize(strictKeys: Boolean = true): JSONObject {
    return apply {
      // The keys are copied first so that remove and put do not change the map while its key
      // iterator is in use.
      val keys = mutableListOf<String>()
      keys().forEach { keys.add(it) }
      keys.forEach { key ->
        if (strictKeys && !isValidKey(key)) {
          remove(key)
          return@forEach
        }
        val value = get(key)
        if (value is Date) {
          put(key, DateTimeUtils.formatDate(value, DateFormatStyle.LONG))
        }
        if (value is JSONObject) {
          put(key, value.sanitize(false))
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun isValidKey(key: String): Boolean {
      // Both "" and "   " are rejected here.
      if (key.isBlank()) {
        Logger.log(
            this,
            Logger.Priority.W,
        ) {
          "The BrazeProperties key cannot be null or contain only whitespaces. " +
              "Not adding property."
        }
        return false
      }
      if (key.startsWith("$")) {
        Logger.log(
            this,
            Logger.Priority.W,
        ) {
          "The leading character in the key string may not be '$'. Not adding property."
        }
        return false
      }
      return true
    }
  }
}
