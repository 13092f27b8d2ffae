package o

import java.util.Date
import o.SdkLogger.Priority
import o.SdkLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the properties as one JSONObject. Top-level keys must pass isValidKey, and Date values are
 * stored as formatted strings.
 */
class BrazeProperties : JsonConvertible {
    private var properties: JSONObject = JSONObject()

    constructor(jsonObject: JSONObject) {
        // The passed object is sanitized in place and kept as it is, so later changes made by the
        // caller also show up here.
        properties = sanitize(jsonObject, true)
    }

    constructor()

    private fun sanitize(json: JSONObject, topLevel: Boolean): JSONObject {
        // The keys are copied first so that remove and put never change the key set while it is
        // being iterated.
        val keys: MutableList<String> = ArrayList()
        val iterator: Iterator<String> = json.keys()
        while (iterator.hasNext()) {
            keys.add(iterator.next())
        }
        for (key in keys) {
            // At the top level, keys that break the key rules are removed.
            // Keys inside nested objects are not checked.
            if (topLevel && !isValidKey(key)) {
                json.remove(key)
            } else {
                // Dates become strings and JSONObjects are sanitized recursively. Values inside
                // JSONArrays are left untouched.
                val obj: Any? = json[key]
                if (obj is Date) {
                    json.put(key, DateUtils.format(obj, DateStyle.LONG))
                }
                if (obj is JSONObject) {
                    json.put(key, sanitize(obj, false))
                }
            }
        }
        return json
    }

    fun byteSize(): Long {
        return TriggerUtils.byteLength(properties.toString())
    }

    fun exceedsMaxSize(): Boolean {
        // 50 KiB
        return byteSize() > 51200L
    }

    /**
     * Makes a deep copy of the BrazeProperties and returns a new instance,
     * or null if copying fails.
     */
    fun copy(): BrazeProperties? {
        try {
            // A round trip through the JSON text gives a copy that shares no nested objects with
            // this one. The constructor then sanitizes the copy again.
            val copyJson = JSONObject(toJsonObject().toString())
            return BrazeProperties(copyJson)
        } catch (e: Exception) {
            brazelog(Priority.W, e) { "Failed to clone BrazeProperties" }
        }
        return null
    }

    /**
     * Adds a property to `this` [BrazeProperties].
     *
     *
     * If the property with the same key already exists, the previous value
     * will be overwritten.
     *
     *
     * Accepted value types for a property key include:
     * Strings, JSONObjects, Doubles, Ints, Longs, Maps,
     * Booleans, null, and Dates
     */
    fun addProperty(key: String, value: Any?): BrazeProperties {
        // The raw key is checked before PropertyKeys.format runs. An invalid key leaves the
        // properties unchanged.
        if (!isValidKey(key)) {
            return this
        }
        try {
            if (value is Long) {
                properties.put(PropertyKeys.format(key), value.toLong())
            } else if (value is Int) {
                properties.put(PropertyKeys.format(key), value.toInt())
            } else if (value is Double) {
                properties.put(PropertyKeys.format(key), value.toDouble())
            } else if (value is Boolean) {
                properties.put(PropertyKeys.format(key), value)
            } else if (value is Date) {
                properties.put(
                        PropertyKeys.format(key), DateUtils.format(value, DateStyle.LONG)
                )
            } else if (value is String) {
                properties.put(PropertyKeys.format(key), PropertyKeys.format(value))
            } else if (value is JSONObject) {
                // The passed JSONObject itself is sanitized in place and stored; no copy is made.
                properties.put(PropertyKeys.format(key), sanitize(value, true))
            } else if (value is Map<*, *>) {
                val nestedJson = JSONObject(
                        MapUtils.copyMap(
                                value
                        )
                )
                // The keys of a Map go through the same top-level key check as a JSONObject
                // value's keys.
                properties.put(PropertyKeys.format(key), sanitize(nestedJson, true))
            } else if (value == null) {
                // JSONObject.NULL keeps the key present with a null value, whereas put with a
                // plain null would remove the key.
                properties.put(PropertyKeys.format(key), JSONObject.NULL)
            } else {
                // A value of an unsupported type is skipped with a warning, and this is still
                // returned.
                brazelog(Priority.W) {
                    "Value type is not supported. Cannot add property $key."
                }
            }
        } catch (e: JSONException) {
            brazelog(Priority.E, e) {
                "Caught json exception trying to add property."
            }
        }
        return this
    }

    override fun forJsonPut(): Any? {
        return toJsonObject()
    }

    fun size(): Int {
        return properties.length()
    }

    fun toJsonObject(): JSONObject {
        // Returns the live object, so changes made by callers alter these properties and byteSize.
        return properties
    }

    companion object {
        /**
         * A key is valid when it is not blank and does not start with '$'.
         */
        @JvmStatic
        fun isValidKey(key: String): Boolean {
            if (key.isBlank()) {
                brazelog(Priority.W) {
                    "The BrazeProperties key cannot be null or contain only whitespaces. Not adding property."
                }
                return false
            }
            if (key.startsWith("$")) {
                brazelog(Priority.W) {
                    "The leading character in the key string may not " +
                        "be '$'. Not adding property."
                }
                return false
            }
            return true
        }
    }
}
