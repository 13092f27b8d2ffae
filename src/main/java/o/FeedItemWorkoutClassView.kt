package o

/** A view model that hears when its view is shown. */
interface FeedItemWorkoutClassView {
    fun onViewShown()
}
