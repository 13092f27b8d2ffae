/*
 * Holds a deferred call to the image's todayIncompleteImage content so it can be run later with a
 * composer, reusing the captured label, modifier and flags.
 */
package o

internal class ImageCancelAction(
    private val image: WelleTiaImage,
    private val label: String,
    private val modifier: WidgetModifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<WidgetComposer, Int, Unit> {

    /**
     * The incoming changed value is ignored. The stored flags, with bit 0 set (for example 4
     * becomes 5), go through updateChangedFlags instead.
     */
    override fun invoke(composer: WidgetComposer, changed: Int) {
        this.image.todayIncompleteImage(
            this.label,
            this.modifier,
            composer,
            RecomposeFlags.updateChangedFlags(this.changedFlags or 0x1),
            this.defaultFlags
        )
    }
}
