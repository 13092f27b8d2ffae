/*
 * Shows each workout-of-the-day test day in an Epoxy recycler view once the fragment's views are
 * bound. A typed controller is created, its adapter is attached to the bound recycler view, and
 * the test list is set as its data. Building models turns every day into a workout model with
 * no-op click handlers, the injected serializer and the current config value.
 */
package o

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import javax.inject.Provider
import common.R as TestDataResources

class WodTestDataBinder @InjectableConstructor constructor(
    private val serializerProvider: Provider<WorkoutModelDependencies>,
    @JvmField val sideChannel: ModelConfigSource
) : BaseFragmentDelegate() {

    private val wodTestDataRecyclerView: EpoxyRecyclerView by viewBinder().bindView(
        TestDataResources.id.workout_of_the_day_test_data_recycler_view,
        EpoxyRecyclerView::class
    )

    override fun onViewsBound(views: BoundViews) = setUpRecyclerView()

    private fun setUpRecyclerView() {
        createController().apply {
            wodTestDataRecyclerView.adapter = adapter
            // Setting data triggers buildModels below with this list.
            setData(WorkoutOfTheDayTestData.allDays(null))
        }
    }

    private fun createController(): TypedEpoxyController<List<WorkoutOfTheDay>> {
        return object : TypedEpoxyController<List<WorkoutOfTheDay>>() {
            override fun buildModels(days: List<WorkoutOfTheDay>?) {
                // A null list produces no models.
                days?.forEach { day ->
                    addWorkoutModel(day)
                }
            }
        }
    }

    private fun EpoxyController.addWorkoutModel(day: WorkoutOfTheDay) {
        // Fetched per day from the provider; the !! below throws if it yields null.
        val serializer = serializerProvider.get()
        val configValue = sideChannel.configValue()

        // The test data items take no action when clicked.
        WorkoutOfTheDayModelBuilder(
            day,
            { _: View -> },
            { _: View -> },
            { _: View -> },
            { _: View -> },
            serializer!!,
            configValue
        ).addTo(this)
    }
}
