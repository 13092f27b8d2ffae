package app

/** Anchors the top, start and end edges to the matching edges of the parent. */
internal class TopAnchoredConstraints : (LayerRenderer) -> Unit {
    override fun invoke(touchDirector: LayerRenderer) {
        with(touchDirector) {
            // Bottom stays unattached; only top, start and end are pinned.
            top.attachTo(parent.top)
            start.attachTo(parent.start)
            end.attachTo(parent.end)
        }
    }
}
