/*
 * Carries a goal's texts, icon and optional extra as a data class, whose toString labels all five
 * fields with its own names.
 */
package o

data class GoalInfo (
        override val title: String,
        override val subtitle: String,
        override val description: String,
        val icon: GoalIcon,
        val extra: String? = null
) : GoalDescriptor {

    override fun toString(): String =
            "getLoopDurationMs(setIconSize=$title, accessgetALLcp=$subtitle, BuiltInFictitiousFunctionClassFactory=$description, ProtoBufTypeBuilder=$icon, findIgnoreUnknownProperties=$extra)"
}
