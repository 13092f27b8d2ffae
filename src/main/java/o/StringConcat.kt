package o

/** Joins the parts' string forms in order, as Kotlin's string concatenation does (null reads "null"). */
object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
