/*
 * Adds scroll tracking to a grid list of workouts. Every other dependency goes unchanged to
 * GridListController, and this class only attaches the injected scroll listener once the view has
 * been created.
 */
package app

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController

class WorkoutListController @Injectable constructor(
    epoxyController: WorkoutListEpoxyController,
    epoxyDividerHelper: EpoxyDividerHelper,
    gridSpanCountHelper: ValueProvider<GridSpanConfig>,
    private val scrollListener: ListScrollListener,
    pickerGridLayoutSpanSizeLookup: PickerGridSpanSizeLookup,
    initialGridItemViewWidthProvider: InitialItemWidthProvider,
    currentGridItemViewWidthProvider: CurrentItemWidthProvider,
) : GridListController (
    epoxyController,
    epoxyDividerHelper,
    gridSpanCountHelper,
    pickerGridLayoutSpanSizeLookup,
    initialGridItemViewWidthProvider,
    currentGridItemViewWidthProvider,
) {

    // Registers the scroll listener on the list once the view is set up.
    override fun onViewCreated(
        view: ScreenView,
        savedInstanceState: SavedViewState,
    ) {
        // The base class sets up the view first, and only then is the listener attached to its
        // recyclerView.
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addOnScrollListener(scrollListener)
    }
}
