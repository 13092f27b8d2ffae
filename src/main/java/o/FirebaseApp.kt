package o

import com.calmevan.goals.dto.GoalType

/**
 * A goal identified by its [GoalType].
 *
 * @property goalType
 */
interface FirebaseApp {
    val goalType: GoalType

    /**
     * Goal shown with a title, a subtitle, an icon and its progress.
     *
     * @property goalType
     * @property title
     * @property subtitle
     * @property iconName
     * @property progress
     */
    data class Detailed(
        override val goalType: GoalType,
        val title: String,
        val subtitle: String,
        val iconName: String,
        val progress: Float
    ) : FirebaseApp {
        /**
         * Replaces the data class default toString; the labels printed differ from the property
         * names.
         */
        override fun toString(): String =
            "ProtoBufTypeBuilder(accessgetALLcp=$goalType, setIconSize=$title, ProtoBufTypeBuilder=$subtitle, " +
                "findIgnoreUnknownProperties=$iconName, BuiltInFictitiousFunctionClassFactory=$progress)"
    }

    /**
     * Goal together with the adapter derived from its type.
     *
     * @property goalType
     */
    data class WithAdapter(
        override val goalType: GoalType
    ) : FirebaseApp {
        /**
         * Derived once at construction from goalType; as it is not a constructor parameter,
         * equals, hashCode and copy ignore it.
         */
        val adapter: KotshiCreateUserResponseJsonAdapter = KotshiCreateUserResponseJsonAdapter.
            Companion.forGoalType(goalType)

        /**
         * Prints only goalType; adapter is left out.
         */
        override fun toString(): String = "findIgnoreUnknownProperties(setIconSize=$goalType)"
    }

    /**
     * Goal described by its type only.
     *
     * @property goalType
     */
    data class Basic(
        override val goalType: GoalType
    ) : FirebaseApp {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$goalType)"
    }
}
