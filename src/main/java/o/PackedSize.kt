/*
 * Packs a width into the high 32 bits of one Long and a height into the low 32 bits.
 */
package o

@JvmInline
public value class PackedSize(public final val packed: Long) {

    public final val width: Int
        get() {
            // Example: packed 0x0000000500000003 gives width 5 and height 3, printed as "5 x 3".
            return (packed shr 32).toInt()
        }

    public final val height: Int
        get() {
            return packed.toInt()
        }

    public override fun toString(): String {
        return "$width x $height"
    }

    public companion object {

        public final val ZERO: PackedSize = PackedSize(0L)
    }
}
