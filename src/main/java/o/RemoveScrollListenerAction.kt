/*
 * When invoked, detaches the listener from the controller's RecyclerView and ignores the passed
 * View.
 */
package o

import android.view.View

internal class RemoveScrollListenerAction(private val consumer: HorizontalListController, private val listener: ScrollStateListener) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        (consumer.recyclerView).removeOnScrollListener(listener)
    }
}
