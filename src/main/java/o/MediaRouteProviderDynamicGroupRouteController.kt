package o

import com.raltabex.dto.Settings

/**
 * unitType may be null, and toString then prints null for it.
 */
data class MediaRouteProviderDynamicGroupRouteController(
    val access: AccessDetails,
    val label: String,
    val unitType: Settings.UnitType?
) {
    // The labels in this text are fixed and differ from the property names.
    override fun toString(): String {
        return "MediaRouteProviderDynamicGroupRouteController(findIgnoreUnknownProperties=" + access +
            ", accessgetALLcp=" + label + ", BuiltInFictitiousFunctionClassFactory=" + unitType + ")"
    }
}
