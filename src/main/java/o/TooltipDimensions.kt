/*
 * Mutable tooltip width and height defaults, plus a constant margin.
 */
package o

object TooltipDimensions {

    @JvmField
    var tooltipWidth = 290.0
    @JvmField
    var tooltipHeight = 290.0
    @JvmStatic
    val margin = 9.0

}
