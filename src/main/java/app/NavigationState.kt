/*
 * Models navigation state as a closed hierarchy. Two data variants hold source details or UTM
 * parameters, and four singleton objects mark the empty, unknown, idle and failed states.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters

sealed class NavigationState {

    data class SourceInfo(
        val source: NavigationSource? = null,
        val title: String? = null,
        val subtitle: String? = null
    ) : NavigationState() {

        /**
         * Overrides the generated data-class string, so printed output uses these fixed labels
         * instead of the property names.
         */
        override fun toString(): String =
            "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$source, ProtoBufTypeBuilder=$title, BuiltInFictitiousFunctionClassFactory=$subtitle)"
    }

    data class UtmTracking(
        val parameters: UtmParameters?,
        val enabled: Boolean = false
    ) : NavigationState() {

        override fun toString(): String =
            "setIconSize(setIconSize=$parameters, accessgetALLcp=$enabled)"
    }

    object Empty : NavigationState()

    object Unknown : NavigationState()

    object Idle : NavigationState()

    object Failed : NavigationState()
}
