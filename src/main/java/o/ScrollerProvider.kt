/*
 * Creates a RecyclerView smooth scroller for a given position.
 */
package o

import androidx.recyclerview.widget.RecyclerView

interface ScrollerProvider {
    fun createSmoothScroller(position: Int): RecyclerView.SmoothScroller
}
