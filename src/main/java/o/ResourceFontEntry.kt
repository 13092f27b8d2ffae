/*
 * Describes a font loaded from an Android resource id, with its weight, style, variation settings
 * and loading strategy, and gives it value equality. Style and loading strategy are plain ints
 * that are compared, hashed and printed through the FontStyles and SyncMode helpers rather than
 * directly.
 */
package o

class ResourceFontEntry internal constructor(
    val resId: Int,
    override val weight: FontWeight,
    override val style: Int,
    val variationSettings: FontVariations.Settings,
    override val loadingStrategy: Int
) : FontEntry {
    /**
     * Two entries are equal only when all five fields match, with style and loading strategy
     * compared through their helpers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFontEntry) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (!FontStyles.areEqual(style, other.style)) return false
        if (variationSettings != other.variationSettings) return false
        if (!SyncMode.areEqual(loadingStrategy, other.loadingStrategy)) return false

        return true
    }

    /**
     * Hashes the same five fields as equals with the 31-multiplier scheme, so equal entries hash
     * alike; the field order here does not affect that.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + FontStyles.hash(style)
        result = 31 * result + SyncMode.hash(loadingStrategy)
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    /**
     * The variation settings are left out of the printed form.
     */
    override fun toString(): String {
        return "ResourceFont(" +
            "resId=$resId, " +
            "weight=$weight, " +
            "style=${FontStyles.describe(style)}, " +
            "loadingStrategy=${SyncMode.describe(loadingStrategy)})"
    }
}
