/*
 * Adds helpers for moving data into and out of an Android Bundle. The putOptional functions write
 * a value only when it is non-null, so a null leaves the key absent rather than stored. toJson
 * walks the keys recursively, turning nested bundles, maps, lists and arrays into JSON types, and
 * toStringMap copies out just the String entries.
 */
package app

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every putOptional helper follows this pattern: a null value leaves the bundle untouched.
 */
fun Bundle.putOptionalBoolean(key: String, value: Boolean?) {
    value?.let { putBoolean(key, it) }
}

fun Bundle.putOptionalDouble(key: String, value: Double?) {
    value?.let { putDouble(key, it) }
}

fun Bundle.putOptionalLong(key: String, value: Long?) {
    value?.let { putLong(key, it) }
}

fun Bundle.putOptionalInt(key: String, value: Int?) {
    value?.let { putInt(key, it) }
}

fun Bundle.putOptionalString(key: String, value: String?) {
    value?.let { putString(key, it) }
}

fun Bundle.putOptionalStringArrayList(key: String, value: ArrayList<String>?) {
    value?.let { putStringArrayList(key, it) }
}

fun Bundle.putOptionalIntegerArrayList(key: String, value: ArrayList<Int>?) {
    value?.let { putIntegerArrayList(key, it) }
}

fun Bundle.putOptionalBundle(key: String, value: Bundle?) {
    value?.let { putBundle(key, it) }
}

@Suppress("UNCHECKED_CAST")
fun Bundle.toJson(): JSONObject {
    // Keys whose value is null are dropped, and the fold threads one JSONObject through every
    // remaining key.
    return keySet().filter { get(it) != null }.fold(JSONObject()) { jsonObject, key ->
        val value = get(key)?.let {
            // A nested Bundle recurses, so bundles inside bundles become nested JSON objects.
            when (it) {
                is Bundle -> it.toJson()
                is Map<*, *> -> JSONObject(it as Map<String, *>)
                is List<*> -> JSONArray(it)
                else -> {
                    // Arrays of any element type are caught here, e.g. an IntArray becomes a
                    // JSONArray.
                    if ((it).javaClass.isArray) {
                        // The map constructor of JSONObject wraps arrays into a JSONArray
                        JSONObject(hashMapOf("k" to it).toMap()).getJSONArray("k")
                    } else {
                        // Other values, such as strings and numbers, are put into the JSONObject
                        // unchanged.
                        it
                    }
                }
            }
        }
        jsonObject.put(key, value)

        jsonObject
    }
}

fun Bundle.toStringMap(): Map<String, String> {
    val map = HashMap<String, String>()
    for (key in keySet()) {
        // Keys holding non-String values give null from getString and are left out of the map.
        getString(key)?.let { map[key] = it }
    }
    return map
}
