/*
 * Keeps the last five inputs and a Long computed from style, key2 and key3, so callers read
 * cachedValue instead of recomputing it. The constructor computes it once, and update recomputes
 * only when an input differs.
 */
package app

import o.OverridingUtilsKt
import o.getCreationStackBottomkotlinx_coroutines_core
import o.getSkuDetailsMap
import o.ja
import o.n1

internal class CachedSizeHolder(
    private var key1: getSkuDetailsMap,
    private var key2: getCreationStackBottomkotlinx_coroutines_core,
    private var key3: n1.findIgnoreUnknownProperties,
    private var style: ja,
    private var extra: Any?
) {
    var cachedValue: Long = computeCachedValue()
        private set

    fun update(
        k1: getSkuDetailsMap,
        k2: getCreationStackBottomkotlinx_coroutines_core,
        k3: n1.findIgnoreUnknownProperties,
        s: ja,
        e: Any?
    ) {
        // key1 is compared by identity and the rest by equals, so an equal but distinct key1 still
        // forces a recompute, as does a changed extra, though computeCachedValue reads neither.
        if (k1 !== key1 || k2 != key2 || k3 != key3 || s != style || e != extra) {
            key1 = k1
            key2 = k2
            key3 = k3
            style = s
            extra = e
            cachedValue = computeCachedValue()
        }
    }

    private fun computeCachedValue(): Long {
        return OverridingUtilsKt.findIgnoreUnknownProperties(style, key2, key3, null, 0, 24, null)
    }
}
