/*
 * Wraps either a PaceLevel or a PaceLevelLegacy in one sealed type, so callers read slug, name and
 * comparable integer the same way for both.
 */
package com.raltabex.dto

sealed class PaceLevelAdapter {
    abstract val slug: String
    abstract val defaultName: String
    /**
     * Taken from intValue or comparableValue depending on the wrapped kind; each subclass
     * evaluates its three properties once, at construction.
     */
    abstract val comparableInt: Int

    data class PaceLevelNewAdapter(val paceLevel: PaceLevel) : PaceLevelAdapter() {
        override val slug: String = paceLevel.slug
        override val defaultName: String = paceLevel.displayName
        override val comparableInt: Int = paceLevel.intValue
    }

    data class PaceLevelLegacyAdapter(val paceLevelLegacy: PaceLevelLegacy) : PaceLevelAdapter() {
        override val slug: String = paceLevelLegacy.slug
        override val defaultName: String = paceLevelLegacy.defaultDisplayName
        override val comparableInt: Int = paceLevelLegacy.comparableValue
    }
}
