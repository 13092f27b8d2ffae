/*
 * Holds icon size, scale and sizes, and rounds the scale to the nearest Int once, at construction.
 */
package app

import kotlin.math.roundToInt

data class ScaleConfig(
    val iconSize: Int,
    val scale: Double,
    val sizes: List<Int>
) {

    val roundedScale = scale.roundToInt()

    override fun toString(): String {
        return "executeOnRenderThread(setIconSize=$iconSize, ProtoBufTypeBuilder=$scale, BuiltInFictitiousFunctionClassFactory=$sizes)"
    }

}
