package app

/**
 * The three names that [ParsedNamesJsonAdapter] reads from and writes to one JSON object.
 */
data class ParsedNames(
    val first: String,
    val second: String,
    val third: String,
)
