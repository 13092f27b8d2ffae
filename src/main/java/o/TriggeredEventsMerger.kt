/*
 * Copies params into dest, overwriting keys, except triggeredEvents, which is appended after any
 * existing value with a comma.
 */
package o

fun mergeParams(dest: MutableMap<String, String>, params: Map<String, String>) =
    params.forEach { (key, value) ->
        dest[key] = when (key) {
            "triggeredEvents" -> {
                // For example, existing "a" plus new "b" gives "a, b".
                if (dest.containsKey(key)) "${dest[key].toString()}, $value"
                else value
            }
            else -> value
        }
    }
