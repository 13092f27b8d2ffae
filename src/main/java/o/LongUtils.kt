package o

/**
 * Value helpers for a wrapped Long (as LongQuintuple uses them for its five fields): string form,
 * hash and equality of the plain value.
 */
object LongUtils {
    @JvmStatic
    fun longToString(longValue: Long): String = longValue.toString()

    @JvmStatic
    fun longHash(longValue: Long): Int = longValue.hashCode()

    @JvmStatic
    fun longEquals(longValue0: Long, longValue1: Long): Boolean = longValue0 == longValue1
}
