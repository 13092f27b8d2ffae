package app

/** Anchors the bottom, start and end edges to the matching edges of the parent. */
internal class BottomAnchoredConstraints : (LayerRenderer) -> Unit {
    override fun invoke(touchDirector: LayerRenderer) {
        with(touchDirector) {
            // Top stays unattached; only bottom, start and end are pinned to parent.
            bottom.attachTo(parent.bottom)
            start.attachTo(parent.start)
            end.attachTo(parent.end)
        }
    }
}
