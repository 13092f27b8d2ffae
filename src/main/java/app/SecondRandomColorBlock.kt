/*
 * Draws a full-width block with a random background colour in the same way as
 * FirstRandomColorBlock, and differs only in its trace key and label. Tracing events are emitted
 * only while a trace is in progress.
 */
package app

import kotlin.jvm.functions.Function4
import kotlin.random.Random

internal class SecondRandomColorBlock(private val random: Random) : Function4<ItemScope, ItemSlot, ComposeContext, Int, Unit> {
    override fun invoke(p1: ItemScope, p2: ItemSlot, p3: ComposeContext, p4: Int) { render(p1, p2, p3, p4) }

    fun render(row: ItemScope, constructor: ItemSlot, color: ComposeContext, i: Int) {
        // Skip only when the changed flags report nothing new and the composer allows skipping
        color.takeIf { (i and 0x281) == 128 && color.isSkipping() }?.run { skipToGroupEnd() } ?: run {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1973121884, i, -1, "com.example.dev.menu.kinetic.notkinetic.listitem.SingleListItem.<anonymous> (NotKineticListItem.kt:240)")
            }
            // Each call that is not skipped uses a new nextInt, so the colour changes every time.
            Blocks.draw(Sizing.fillMaxWidth(Backgrounds.background(UiModifier.DEFAULT, Colors.fromArgb(random.nextInt()))), color, 0)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
