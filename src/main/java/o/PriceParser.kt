/*
 * Splits localized price text into whole and fraction digit strings with one regex, then maps the
 * parts through a formatter or a micros converter. Text that does not match becomes a Failure
 * result instead of a thrown exception.
 */
package o

class PriceParser @InjectConstructor constructor() {
    /**
     * Non-digits around the number are ignored and at most one separator is allowed: "$12.34"
     * gives "12" and "34", while "12" gives "12" and an empty fraction.
     */
    private val pattern = Regex("\\D*(\\d+)\\D?(\\d*)\\D*")

    fun format(input: LocalizedPrice): ParseResult<String> =
        parse(input)
            .map(PriceFormatter)

    fun toMicros(input: LocalizedPrice): ParseResult<Long> =
        parse(input)
            .map(PriceToMicrosConverter)

    private fun parse(input: LocalizedPrice): ParseResult<PriceParts> {
        val match = pattern.matchEntire(input.text())

        if (match == null) {
            val errorMessage = "Could not parse localized price '$input'. Expected e.g. '$12.34'."
            return ParseResult.Failure(Exception(errorMessage))
        }

        val size = match.groups.size - 1
        if (size != 2) {
            val message = "Expected two elements, but found $size."
            ErrorReporter.report("amazonPriceConverter:error:message=$message")
            return ParseResult.Failure(Exception(message))
        }

        return ParseResult.Success(
            PriceParts(
                match.groupValues[1],
                match.groupValues[2],
            ),
        )
    }

    internal data class PriceParts(val whole: String, val fraction: String)
}
