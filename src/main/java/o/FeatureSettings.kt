/*
 * Bundles a feature's name, key, label, integer ids and IntPair list as one immutable value.
 */
package o

import deals.IntPair

public data class FeatureSettings(
    public val name: String,
    public val pairs: List<IntPair>,
    public val key: String,
    public val label: String,
    public val ids: List<Int>,
) {
    /**
     * The printed labels differ from the property names.
     */
    override fun toString(): String =
        "canPresentWebFallbackDialogWithFeature(values=$name, valueOf=$pairs, INotificationSideChannel=$key, cancel=$label, cancelAll=$ids)"
}
