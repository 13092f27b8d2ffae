/*
 * Holds two integers, formatted as "first/second" or as a labelled debug string.
 */
package o

data class IntPair(val first: Int, val second: Int) {

    /**
     * For example, IntPair(3, 4) gives "3/4".
     */
    fun toSlashString(): String = "$first/$second"

    override fun toString(): String = "isJDKClass(ProtoBufTypeBuilder=$first, setIconSize=$second)"
}
