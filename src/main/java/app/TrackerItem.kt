/*
 * Holds a tracker entry's display data, with equality and hashing over all six fields, where the
 * nullable subtitle and hint are allowed in both.
 */
package app

class TrackerItem(
        val tracker: LifecycleTracker,
        val enabled: Boolean,
        val title: String,
        val subtitle: String?,
        val hint: String?,
        val argument: Argument
) {

    override fun toString() = "PossiblyExternalAnnotationDescriptor(BuiltInFictitiousFunctionClassFactory=${tracker}, accessgetALLcp=${enabled}, ProtoBufTypeBuilder=${title}, OverwritingInputMerger=${subtitle}, setIconSize=${hint}, findIgnoreUnknownProperties=${argument})"

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 before each
     * addition; a null subtitle or hint adds 0 instead of calling hashCode.
     */
    override fun hashCode() = (((((tracker.hashCode() * 31
            + enabled.hashCode()) * 31
            + title.hashCode()) * 31
            + when (subtitle == null) {
        true -> 0
        else -> subtitle.hashCode()
    })
            * 31
            + when (hint == null) {
        true -> 0
        else -> hint.hashCode()
    })
            * 31
            + argument.hashCode())

    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once, skipping all field checks.
        if (this === other) return true
        if (other !is TrackerItem) return false
        // tracker and argument must be the very same instances, not merely equal. The remaining
        // fields compare by value, and two null subtitles or hints count as equal.
        if (this.tracker !== other.tracker) return false
        if (this.enabled != other.enabled) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.hint != other.hint) return false
        if (this.argument !== other.argument) return false
        return true
    }
}
