@file:JvmName("TypeDeserializerBase")

package o

/** Joins the strings, separated by ", ". */
internal fun List<String>.joinWithComma(): String = joinToString(", ")
