/*
 * Defines a closed set of result shapes: one bare string, a string with plan properties, three
 * strings, a string with tiering and plan data, or a nullable string. Because the interface is
 * sealed, a when over GatingResult can cover all five variants without an else branch.
 */
package gating

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties

sealed interface GatingResult {

    data class Single(val value: String) : GatingResult {
        override fun toString(): String = "setIconSize(accessgetALLcp=$value)"
    }

    data class WithPlan(
        val value: String,
        val planProperties: PersonalizedPlanProperties
    ) : GatingResult {
        override fun toString(): String =
            "accessgetALLcp(ProtoBufTypeBuilder=$value, accessgetALLcp=$planProperties)"
    }

    data class WithTexts(
        val first: String,
        val second: String,
        val third: String
    ) : GatingResult {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(setIconSize=$first, accessgetALLcp=$second, ProtoBufTypeBuilder=$third)"
    }

    /**
     * This is the only variant carrying both tiering info and plan properties, and its detail may
     * be null, in which case toString prints it as null.
     */
    data class WithTiering(
        val value: String,
        val detail: String?,
        val tieringInfo: ClassTieringInfo,
        val planProperties: PersonalizedPlanProperties
    ) : GatingResult {
        override fun toString(): String =
            "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$value, findIgnoreUnknownProperties=$detail, accessgetALLcp=$tieringInfo, BuiltInFictitiousFunctionClassFactory=$planProperties)"
    }

    /**
     * Unlike Single, value here may be null.
     */
    data class OptionalValue(val value: String?) : GatingResult {
        override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$value)"
    }
}
