/*
 * Holds one catalog entry as an immutable value exposed through Catalog.Item, with nested records
 * grouping target, display and key details.
 */
package app

/**
 * As a data class, equality and copy cover all 21 properties, and missing numeric values stay null
 * rather than zero.
 */
data class CatalogItem(
    val name: String,
    val weight: Double?,
    val score: Double?,
    val rate: Double?,
    val limit: Double?,
    val offset: Double?,
    val ratio: Double?,
    val count: Int,
    val fallback: Double?,
    val code: Int?,
    val extra: Double?,
    val label: String,
    val minValue: Double?,
    val maxValue: Double?,
    val mean: Double?,
    val accessCount: Double?,
    val sum: Double?,
    val total: Double?,
    val target: Target?,
    val meta: Meta?,
    val key: Key?,
) : Catalog.Item {

    /**
     * A Target can exist without a source or path.
     */
    data class Target(
        val label: String,
        val source: Source?,
        val path: String?,
        val flag: Boolean?,
    )

    data class Source(
        val path: String,
        val config: SourceConfig,
    )

    data class Meta(
        val title: String,
        val subtitle: String,
        val detail: String,
        val enabled: Boolean?,
    )

    /**
     * All three strings are required, so no part of a Key can be left unset.
     */
    data class Key(
        val name: String,
        val kind: String,
        val tag: String,
    )
}
