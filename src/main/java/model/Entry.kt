package model

/**
 * Equality covers all eight fields, so entries differing only in index are unequal; first and
 * second may be null.
 */
data class Entry (
    val key: String,
    val name: String,
    val items: List<Dependency>,
    val reference: Reference,
    val first: Int?,
    val second: Int?,
    val enabled: Boolean,
    val index: Int
) : ItemList.Item {

    data class Dependency (
        val kind: String,
        val id: String
    )

    /**
     * link is nullable, so a reference may carry only label and tag.
     */
    data class Reference (
        val label: String,
        val link: Link?,
        val tag: String
    )

    data class Link (
        val target: String
    )

}
