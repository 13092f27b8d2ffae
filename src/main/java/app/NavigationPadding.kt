/*
 * Pairs a navigation source with a comparison for use as a value type.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import core.Comparison

data class NavigationPadding(val source: NavigationSource, val comparison: Comparison) {
    /**
     * Overrides the data-class default text with its own field labels.
     */
    override fun toString(): String {
        return "setIncludeFontPadding(BuiltInFictitiousFunctionClassFactory=" + source +
            ", accessgetALLcp=" + comparison + ")"
    }
}
