package app

/**
 * One class group of a featured collection; thumbnail and length are empty strings when the group
 * has none.
 */
data class ClassGroupUiModel(
    val id: String,
    val name: String,
    val thumbnailImageUrl: String,
    val length: String
)
