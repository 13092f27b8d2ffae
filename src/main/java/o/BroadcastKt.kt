/*
 * Helpers that copy optional values into an Android Bundle only when they are non-null, and that
 * turn a Bundle into JSON or into a map of its String entries.
 */
@file:JvmName("BroadcastKt")

package o

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null value writes nothing, so any entry already under the key stays as it was.
 */
fun putBooleanIfNotNull(bundle: Bundle, key: String, value: Boolean?) {
    if (value != null) bundle.putBoolean(key, value)
}

fun putDoubleIfNotNull(bundle: Bundle, key: String, value: Double?) {
    if (value != null) bundle.putDouble(key, value)
}

fun putLongIfNotNull(bundle: Bundle, key: String, value: Long?) {
    if (value != null) bundle.putLong(key, value)
}

fun putIntIfNotNull(bundle: Bundle, key: String, value: Int?) {
    if (value != null) bundle.putInt(key, value)
}

fun putStringIfNotNull(bundle: Bundle, key: String, value: String?) {
    if (value != null) bundle.putString(key, value)
}

fun putStringListIfNotNull(bundle: Bundle, key: String, value: ArrayList<String>?) {
    if (value != null) bundle.putStringArrayList(key, value)
}

fun putIntListIfNotNull(bundle: Bundle, key: String, value: ArrayList<Int>?) {
    if (value != null) bundle.putIntegerArrayList(key, value)
}

fun putBundleIfNotNull(bundle: Bundle, key: String, value: Bundle?) {
    if (value != null) bundle.putBundle(key, value)
}

fun bundleToJson(bundle: Bundle): JSONObject {
    val jsonObject = JSONObject()
    // Keys whose values are null are dropped, so they never appear in the JSON.
    val keys = bundle.keySet().filter { bundle.get(it) != null }
    for (key in keys) {
        var value = bundle.get(key)

        if (value != null) {
            if (value is Bundle) {
                // Nested bundles become nested JSON objects by recursion.
                value = bundleToJson(value)
            } else if (value is Map<*, *>) {
                value = JSONObject(value)
            } else if (value is List<*>) {
                value = JSONArray(value)
            } else if (value.javaClass.isArray) {
                // Wrapping in a JSONObject lets it convert the array into a JSONArray
                val map = HashMap<String, Any>()
                map["k"] = value
                value = JSONObject(map.toMap()).getJSONArray("k")
            }
        }
        // Values of any other type, such as strings and numbers, are put as they are.
        jsonObject.put(key, value)
    }
    return jsonObject
}

fun bundleToStringMap(bundle: Bundle): Map<String, String> {
    val map: MutableMap<String, String> = HashMap()
    for (key in bundle.keySet()) {
        // getString yields null for missing keys and for non-String values, so ints, booleans and
        // the like are left out of the map.
        val value = bundle.getString(key) ?: continue
        map[key] = value
    }
    return map
}
