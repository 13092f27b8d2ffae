package o

/**
 * What a term selection chip shows: a title and body, plus a secondary body and a tag that are
 * hidden when null.
 */
data class TermChipContent(
    val title: String,
    val body: String,
    val secondaryBody: String?,
    val tag: String?
)
