/*
 * Wraps a tooltip list and delegates equality and hash code to it, so two states holding equal
 * lists in the same order are equal.
 */
package app

class TooltipListState(
    @JvmField val tooltips: List<ShowTooltip>
) {
    override fun toString(): String {
        return "PreloadInjectorsModule_ContributePreloadClassThumbnailpreload_platform_digital_release(BuiltInFictitiousFunctionClassFactory=" +
            tooltips + ")"
    }

    override fun hashCode(): Int {
        return tooltips.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipListState) return false
        return tooltips == other.tooltips
    }
}
