package o

/**
 * One achievement tier of a program, as the tiers holder shows it: the tier's name, the number of
 * classes it takes and its badge image.
 */
data class AchievementTier(
    private val tierName: String,
    private val numClassesRequired: Int,
    private val badgeImageUrl: String?,
) {
    /** The tier's name. */
    fun label(): String = tierName

    /** How many classes the tier takes; a tier of zero or less gets no chip. */
    fun count(): Int = numClassesRequired

    /** The tier's badge image. */
    fun imageUrl(): String? = badgeImageUrl
}
