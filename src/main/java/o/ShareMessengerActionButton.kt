/*
 * Holds an immutable action button for one goal type, exposing its id through Identifiable. The
 * data class derives equality, hashing and copy from all seven properties.
 */
package o

import com.calmevan.goals.dto.GoalType

/**
 * goalType and position are JvmField, so Java callers read them as plain fields instead of through
 * getters.
 */
data class ShareMessengerActionButton(override val id: String,
                                      @JvmField val goalType: GoalType,
                                      @JvmField val position: Int,
                                      val label: String,
                                      val url: String,
                                      val description: String,
                                      val weight: Float) : Identifiable {

    // The labels in this text do not match the property names.
    override fun toString(): String =
        "ShareMessengerActionButton(findIgnoreUnknownProperties=$id, getPurchaseDetailsMap=$goalType, OverwritingInputMerger=$position, setIconSize=$label, accessgetALLcp=$url, ProtoBufTypeBuilder=$description, BuiltInFictitiousFunctionClassFactory=$weight)"
}
