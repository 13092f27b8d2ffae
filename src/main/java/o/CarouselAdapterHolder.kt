/*
 * Epoxy controller that adds one InProgressProgramModel for each program, in list order. An empty
 * list produces no cards. Each card's selection callback passes the model's adapter.cancel result
 * and the program it was built from to the binder's onItemSelected.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class CarouselAdapterHolder(
    private val binder: InProgressCarouselBinder
) : TypedEpoxyController<List<InProgressProgram>>() {
    companion object {
        // Counters only; they do not affect the result.
        private var branchSeed: Int = 1
        private var branchState: Int = 0
    }

    /**
     * Adds the cards to the carousel.
     */
    override fun buildModels(data: List<InProgressProgram>) {
        val owner = binder
        val i = branchState + 29
        branchSeed = i % 128
        for (item in data) {
            // The lambda captures this loop's item, so each card reports its own program rather
            // than the last one in the list.
            InProgressProgramModel(item) { model: CarouselItemModel<*> ->
                owner.onItemSelected(adapter.cancel(model), item)
            }.addTo(this)
        }
        val j = branchSeed + 37
        branchState = j % 128
    }
}
