package shared

/**
 * What a facepile shows: up to three profile images (a missing one is null) and the text of the
 * count of the people beyond them (such as "+7"), already formatted.
 */
data class FacepileData(
    val firstImageUrl: String?,
    val secondImageUrl: String?,
    val thirdImageUrl: String?,
    val totalRemainingHighFiveCount: String?
)
