/*
 * Records the carousel's first fully visible item in the holder each time the carousel scrolls, so
 * the holder can scroll back to it later.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel

class CarouselScrollListener(private val carousel: InProgressCarousel, private val holder: ProgramsCarouselHolder) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = (carousel.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // The layout manager reports -1 when no item is fully visible. Skipping it keeps the last
        // real position instead of storing -1.
        if (position >= 0) {
            holder.updateScrollPosition(position)
        }
    }
}
