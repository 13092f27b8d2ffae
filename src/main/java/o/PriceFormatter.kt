/*
 * Turns parsed price parts into decimal text.
 */
package o

internal object PriceFormatter : Function1<PriceParser.PriceParts, String> {
    override fun invoke(p1: PriceParser.PriceParts): String {
        return format(p1)
    }

    /**
     * Pads but never trims: whole "12" with fraction "5" gives "12.50".
     */
    fun format(builder: PriceParser.PriceParts) = "${builder.whole}.${builder.fraction.padEnd(2, '0')}"
}
