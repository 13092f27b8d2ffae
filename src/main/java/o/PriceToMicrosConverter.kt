package o

/**
 * Converts the parsed price parts to micros (the price times one million).
 */
internal object PriceToMicrosConverter : Function1<PriceParser.PriceParts, Long> {
    override fun invoke(p1: PriceParser.PriceParts): Long {
        return toMicros(p1)
    }

    /**
     * '12' and '34' give 12.34 × 1,000,000 = 12,340,000; an empty fraction gives '12.', which
     * still parses.
     */
    fun toMicros(builder: PriceParser.PriceParts) =
        "${builder.whole}.${builder.fraction}".toDouble().times(1_000_000L).toLong()
}
