// Stand-ins for Mapbox's bindgen runtime (com.mapbox.bindgen, Mapbox's private repository, not
// reachable here): Expected (a value or an error), Value (a wrapped plain value), RecordUtils
// (field printing for the project's copied record classes) and CleanerService (runs a cleanup
// when an object is collected).
package com.mapbox.bindgen

import java.lang.ref.Cleaner

class Expected<E, V> private constructor(val error: E?, val value: V?) {
    val isValue: Boolean get() = value != null
    val isError: Boolean get() = error != null

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)
    }
}

class Value(val contents: Any?) {
    override fun equals(other: Any?) = other is Value && other.contents == contents
    override fun hashCode() = contents?.hashCode() ?: 0
    override fun toString() = contents.toString()

    companion object {
        @JvmStatic
        fun nullValue(): Value = Value(null)
    }
}

object RecordUtils {
    @JvmStatic
    fun fieldToString(field: Any?): String = field.toString()
}

object CleanerService {
    private val cleaner: Cleaner = Cleaner.create()

    @JvmStatic
    fun register(owner: Any, cleanup: Runnable) {
        cleaner.register(owner, cleanup)
    }
}
