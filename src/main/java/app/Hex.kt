package app

/**
 * Convert a byte array into a hex string.
 */
fun ByteArray.toHex(): String {
    val stringBuilder = StringBuilder(size * 2)
    forEach {
        // The mask stops sign extension, so byte -1 becomes 255, written ff.
        val i = it.toInt() and 0xFF
        // Pads values below 16, so 10 is written 0a.
        if (i < 0x10) stringBuilder.append('0')
        stringBuilder.append(Integer.toString(i, 16))
    }
    return stringBuilder.toString()
}
