/*
 * Focus-change callback for a TV class thumbnail. When its view gains focus, it reports the view's
 * id to the owning delegate's focus tracker. invoke forwards every change to selectView, where
 * only a gain of focus is acted on.
 */
package o

import android.view.View

internal class ThumbnailSelectionListener(
    private val index: LiveClassThumbnailDelegateTv
) : (View, Boolean) -> Unit {

    override fun invoke(view: View, selected: Boolean) {
        val step = selectStep + 9
        setCounter = step % 128
        selectView(view, selected)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only z true reaches the tracker, so losing focus sends nothing. If the view has no id set,
     * Android reports View.NO_ID, and that value is passed on as it stands.
     */
    fun selectView(view: View, z: Boolean) {
        val first = setCounter + 31
        selectStep = first % 128
        if (z) {
            val second = setCounter + 5
            selectStep = second % 128
            LiveClassThumbnailDelegateTv.focusTrackerOf(index).onViewFocused(view.id)
            val third = setCounter + 89
            selectStep = third % 128
        }
    }

    companion object {
        // Rolling counters that decide which guarded branches are taken.
        private var setCounter: Int = 1
        private var selectStep: Int = 0
    }
}
