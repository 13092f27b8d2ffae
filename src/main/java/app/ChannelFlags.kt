package app

/**
 * The notification channel flags packed as bits (bit 0 and bit 1), as NotificationChannelFlags
 * builds them: fromBits hands the packed value back unchanged, so true and false give 1 and both
 * true give 3.
 */
object ChannelFlags {
    @JvmStatic
    fun fromBits(bits: Int): Int = bits
}
