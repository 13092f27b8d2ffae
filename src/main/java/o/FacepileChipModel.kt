package o

/**
 * What a facepile chip shows: up to three avatar image URLs (a null one hides its slot), and a
 * trailing chip with an optional icon resource and text.
 */
data class FacepileChipModel(
    val avatar1Url: String? = null,
    val avatar2Url: String? = null,
    val avatar3Url: String? = null,
    val chipIconRes: Int? = null,
    val chipText: String? = null,
)
