package o

/**
 * A title with its subtitle, as bound into a title/subtitle row.
 */
data class TitleSubtitle(
    val title: String,
    val subtitle: String
)
