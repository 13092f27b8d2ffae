/*
 * Bundles a name, a publisher and an interaction as one data value, with the name also satisfying
 * the Labeled override.
 */
package o

import com.raltabex.dto.homescreen.Interaction

data class LabeledInteraction(
    override val name: String,
    val publisher: Publisher,
    @JvmField val interaction: Interaction
) : Labeled {

    /**
     * Replaces the generated toString with fixed labels that differ from the property names.
     */
    override fun toString(): String =
        "getFollowedUserWorkoutStopFieldBuilder(BuiltInFictitiousFunctionClassFactory=" + name +
            ", ProtoBufTypeBuilder=" + publisher + ", setIconSize=" + interaction + ")"
}
