package o

/**
 * Time spent on one body area in a workout: its category, the level of its bars icon and its
 * seconds. The body focus section sorts summaries by seconds and shows one row per area.
 */
class BodyAreaSummary(
    private val category: String,
    private val iconLevel: Int,
    private val seconds: Int,
) {
    fun getCategory(): String = category

    fun getIconLevel(): Int = iconLevel

    fun getSeconds(): Int = seconds
}
