package util

import androidx.recyclerview.widget.RecyclerView

/**
 * Releases a list when its view is detached (SafeEpoxyCarousel, and the delegates that call it
 * from onDetach): the adapter is dropped, so the list no longer holds it or its bound views.
 */
object RecyclerViewCleanup {
    @JvmStatic
    fun release(recyclerView: RecyclerView) {
        recyclerView.adapter = null
    }
}
