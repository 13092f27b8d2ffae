package app

import o.lt

/**
 * Tile state data class
 *
 * @param designTokens The [DesignTokens], if any
 * @param fontWeight The [lt] value
 * @param iconSize The [IconSize]
 * @param pinnerId The [PinnerId]
 * @param payload An optional payload
 */
data class TileState(
        val designTokens: DesignTokens?,
        val fontWeight: lt,
        val iconSize: IconSize,
        val pinnerId: PinnerId,
        @JvmField val payload: Any?
) {

    // The string form keeps its own fixed labels rather than the property names
    override fun toString(): String =
            "isTileLoaded(setIconSize=$designTokens, ProtoBufTypeBuilder=$fontWeight, accessgetALLcp=$iconSize, BuiltInFictitiousFunctionClassFactory=$pinnerId, findIgnoreUnknownProperties=$payload)"
}
