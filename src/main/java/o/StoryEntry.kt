/*
 * Holds one keyed entry with a label and four PushStory fields, each defaulting to
 * PushStory.Empty. Equality and copy come from the data class.
 */
package o

public data class StoryEntry(public val key: String, public val flag: PushStory<Boolean> = PushStory.Empty, public val label: String, public val text: PushStory<String> = PushStory.Empty, public val description: PushStory<String> = PushStory.Empty, public val active: PushStory<Boolean> = PushStory.Empty) {

    /**
     * Uses its own field labels instead of the property names.
     */
    public override fun toString(): String {
        return "createDescriptorBundle(setIconSize=" + key + ", accessgetALLcp=" + flag + ", ProtoBufTypeBuilder=" + label + ", findIgnoreUnknownProperties=" + text + ", BuiltInFictitiousFunctionClassFactory=" + description + ", getCertificatePinner=" + active + ")"
    }
}
