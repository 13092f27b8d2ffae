package o

/**
 * Description data shown in a [com.calmevan.challenges.platform.digital.description.ChallengeDescriptions] view.
 */
data class ChallengeDescriptionData(
    val key: String,
    val label: String,
    val code: String,
    val extra: String
)
