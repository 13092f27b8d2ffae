/*
 * Holds one named section's date span, policy, converter, kept and ignored items, and layout.
 */
package app

import org.joda.time.DateTime

data class ContractSection(
    val name: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val policy: SectionPolicy,
    val converter: SectionConverter,
    val items: List<SectionItem>,
    val ignoredItems: List<IgnoredSectionItem>,
    val layout: LayoutConfig
)
