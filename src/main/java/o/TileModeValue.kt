package o

/**
 * The int codes of the tile modes (clamp, repeated, mirror, decal), in the order that
 * TileModeMapper maps to Shader.TileMode.
 */
class TileModeValue {
    companion object {
        val clamp: Int = 0
        val repeated: Int = 1
        val mirror: Int = 2
        val decal: Int = 3

        fun decal(): Int = decal

        /** Two codes stand for the same mode only when they are equal. */
        @JvmStatic
        fun matches(value: Int, other: Int): Boolean = value == other
    }
}
