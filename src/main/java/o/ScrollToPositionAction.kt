/*
 * When invoked, jumps the controller's RecyclerView to the stored position and ignores the
 * RecyclerView passed in.
 */
package o

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToPositionAction(private val consumer: HorizontalListController, private val position: Int) : Function1<RecyclerView, Unit> {
    public override fun invoke(it: RecyclerView) {
        (consumer.recyclerView).scrollToPosition(position)
    }
}
