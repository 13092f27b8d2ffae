/*
 * Turns a value tree into JSON by recursion: maps become objects with stringified keys, lists
 * become arrays, and supported scalars and JsonLiteral go straight to the writer.
 */
package app

fun write(
    adapter: JsonWriter,
    value: Any?
) {
    when (value) {
        null -> {
            adapter.nullValue()
        }
        is Map<*, *> -> {
            adapter.beginObject()

            for ((s, value) in value) {
                // Keys go through toString, so the key 1 is written as "1" and a null key as
                // "null".
                adapter.name(s.toString())
                write(adapter, value)
            }

            adapter.endObject()
        }
        is List<*> -> {
            adapter.beginArray()

            for (it in value) {
                write(adapter, it)
            }

            adapter.endArray()
        }
        is Boolean -> {
            adapter.value(value)
        }
        is Int -> {
            adapter.value(value)
        }
        is Long -> {
            adapter.value(value)
        }
        is Double -> {
            adapter.value(value)
        }
        is JsonLiteral -> {
            adapter.value(value)
        }
        is String -> {
            adapter.value(value)
        }
        else -> {
            // Other types, such as Float or Short, throw IllegalStateException.
            error("Cannot write $value to Json")
        }
    }
}
