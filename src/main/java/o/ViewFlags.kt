/*
 * Wraps an int bit set; the companion holds shared instances for 0 and for the bit values 4 and 8.
 */
package o

class ViewFlags(@JvmField val value: Int) {
    companion object {

        private val zero = ViewFlags(0)
        fun none() = zero
        @JvmField
        val bit2 = ViewFlags(4)
        @JvmField
        val bit3 = ViewFlags(8)
    }
}
