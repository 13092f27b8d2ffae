@file:JvmName("PassThroughDefaults")

package o

/** Returns [value] unchanged; [margin] and [tag] are not used. */
fun passThrough(margin: setMargin?, tag: setTag, value: Any?): Any? = value
