/*
 * Bundles a content group's texts, entries, position, count, availability and enabled flag as one
 * value with read-only properties.
 */
package content

import com.raltabex.protecteddto.membership.gating.ContentAvailability

data class GatedContent(
    val category: ContentCategory,
    val id: String,
    val title: String,
    val subtitle: String,
    val entries: List<ContentEntry>,
    val position: Int,
    val count: Int,
    @JvmField val availability: ContentAvailability,
    @JvmField val isEnabled: Boolean
)
