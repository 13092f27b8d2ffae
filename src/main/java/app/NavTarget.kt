/*
 * Lists the closed set of navigation targets: three stateless singletons and three data classes
 * carrying payload. Because NavTarget is sealed, a `when` over it can cover every case, and adding
 * a case forces such matches to change.
 */
package app

import com.calmevan.goals.dto.GoalType
import com.calmevan.navigation.common.NavigationSource

sealed interface NavTarget : NavigationEvent {

    object Empty : NavTarget

    object Other : NavTarget

    object Marker : NavTarget

    /** A navigation to a goal */
    data class Goal(
        val source: NavigationSource,
        val goalType: GoalType,
        val delegate: ValueDelegate,
    ) : NavTarget {
        /**
         * Replaces only the generated toString, so logs show these literal labels rather than
         * property names, while equals, hashCode and copy stay generated.
         */
        override fun toString(): String =
            "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + source +
                ", BuiltInFictitiousFunctionClassFactory=" + goalType + ", setIconSize=" + delegate + ")"
    }

    data class Indexed(val index: Int, val cursor: Cursor) : NavTarget {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + index +
                ", accessgetALLcp=" + cursor + ")"
    }

    data class Sized(val pointer: Pointer, val size: Int) : NavTarget {
        override fun toString(): String =
            "setIconSize(ProtoBufTypeBuilder=" + pointer + ", findIgnoreUnknownProperties=" + size + ")"
    }
}
