/*
 * Renders the celebration card for a composer and change bits, skipping when the composer allows
 * it, and otherwise calling renderCard between matching trace start and end events.
 */
package app

/** Content of the first class celebration card; skipped when nothing changed. */
internal class CelebrationCardContent(
    private val e: CelebrationCardData,
    private val function: (ItemScope) -> Unit,
) : (ComposeSession, Int) -> Unit {
    override fun invoke(composer: ComposeSession, changed: Int) {
        // Skips only when bits 0, 1 and 3 read 010: changed = 0b0110 masks to 0b0010 and may skip,
        // while 0b0011 always renders.
        if (changed and 0b1011 == 0b0010 && composer.canSkip()) {
            composer.skipRest()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEvent(
                    1005688122,
                    changed,
                    -1,
                    "com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationCard.<anonymous> (FirstClassCelebrationCard.kt:58)"
                )
            }
            FirstClassCelebrationCardKt.renderCard(e, function, composer, CelebrationCardData.stability)
            // Checked again so the trace is closed only while tracing is on.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEnd()
            }
        }
    }
}
