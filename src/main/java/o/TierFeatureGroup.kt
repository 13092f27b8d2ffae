/*
 * Groups tier features with a count kept apart from items.size.
 */
package o

data class TierFeatureGroup(
    val count: Int,
    val items: List<TierFeature>
)
