package app

import androidx.constraintlayout.compose.ConstrainScope as DrawCanvas

/** Links the start, end and top anchors of the element to the matching anchors of its parent. */
internal object ParentConstraints : (DrawCanvas) -> Unit {
    override fun invoke(t: DrawCanvas) {
        with(receiver = t) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the top is tied vertically; this lambda sets no bottom anchor.
            top.linkTo(parent.top)
        }
    }
}
