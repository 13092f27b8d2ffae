/*
 * Builds ValueMessages.ValueEntry messages from plain values. Each factory sets one typed field on
 * a fresh builder and builds it. The result is held as MessageBase and cast back to ValueEntry.
 */
package app

object ValueEntries {

    @JvmStatic
    fun ofLong(l: Long): ValueMessages.ValueEntry {
        val anchor: MessageBase = ValueMessages.ValueEntry.newBuilder().setLongValue(l).build()
        return anchor as ValueMessages.ValueEntry
    }

    @JvmStatic
    fun ofDouble(d: Double): ValueMessages.ValueEntry {
        val anchor: MessageBase = ValueMessages.ValueEntry.newBuilder().setDoubleValue(d).build()
        return anchor as ValueMessages.ValueEntry
    }

    @JvmStatic
    fun ofString(s: String): ValueMessages.ValueEntry {
        val anchor: MessageBase = ValueMessages.ValueEntry.newBuilder().setStringValue(s).build()
        return anchor as ValueMessages.ValueEntry
    }

    @JvmStatic
    fun ofSymbol(s: String): ValueMessages.ValueEntry {
        // Differs from ofString only in the field that receives the text.
        val anchor: MessageBase = ValueMessages.ValueEntry.newBuilder().setSymbolValue(s).build()
        return anchor as ValueMessages.ValueEntry
    }

    @JvmStatic
    fun ofBoolean(z: Boolean): ValueMessages.ValueEntry {
        val anchor: MessageBase = ValueMessages.ValueEntry.newBuilder().setBooleanValue(z).build()
        return anchor as ValueMessages.ValueEntry
    }

    /**
     * Looks the key up in [map]; returns null when the map has no entry for it.
     */
    @JvmStatic
    fun ofMappedSymbol(key: Int, map: Map<Int, String>): ValueMessages.ValueEntry? {
        val s = map[key]
        // The found string is wrapped through ofSymbol, so it lands in the symbol field rather
        // than the string field.
        return if (s != null) ofSymbol(s) else null
    }
}
