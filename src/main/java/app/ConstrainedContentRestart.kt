/*
 * Captures the arguments of one ConstrainedContent call so that the call can be run again later
 * with a new composer.
 */
package app

/** Runs [ConstrainedContent] again with the captured arguments. */
internal class ConstrainedContentRestart(
    private val listeners: ContentModel,
    private val immediate: (String, String) -> Unit,
    private val onAction: () -> Unit,
    private val suspendable: ContentOptions,
    private val changed: Int,
    private val defaults: Int
) : (ComposerRef, Int) -> Unit {
    override operator fun invoke(
        composer: ComposerRef,
        flags: Int
    ) {
        // The captured changed value gets bit 1 set before refreshChangedFlags, and defaults is
        // passed on unchanged.
        ConstrainedContent(
            listeners,
            immediate,
            onAction,
            suspendable,
            composer,
            refreshChangedFlags(changed or 1),
            defaults
        )
    }
}
