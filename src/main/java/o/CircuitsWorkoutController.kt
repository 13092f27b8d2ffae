/*
 * Turns a loaded circuits workout value into Epoxy models for the details list. Null data adds
 * nothing. Loading calls buildLoadingModels, and an error hands this controller to the screen's
 * error builder. Success walks the screen's list of detail sections in order and adds models for
 * each one. Binding and most of the building are delegated to the wrapped
 * CircuitsWorkoutDetailsScreen, which receives this controller so it can add models into the same
 * build pass, and sections with no branch add nothing.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsWorkoutUiData

/**
 * Builds the circuits workout details models for the current [LoadedValue] of [CircuitsWorkoutUiData].
 */
class CircuitsWorkoutController(
    private val file: CircuitsWorkoutDetailsScreen
) :
    TypedEpoxyController<LoadedValue<CircuitsWorkoutUiData, out Throwable>>() {
    override fun buildModels(data: LoadedValue<CircuitsWorkoutUiData, out Throwable>?) {
        if (data == null) {
            return
        }
        data
            .onLoading {
                buildLoadingModels()
            }
            .onError {
                file.buildErrorModels(this@CircuitsWorkoutController)
            }
            .onSuccess { details ->
                file.getDetailSections(details).forEach { detail ->
                    when (detail) {
                        // The notes section is rendered by the overview model.
                        CircuitsWorkoutDetailSection.OVERVIEW, CircuitsWorkoutDetailSection.NOTES -> {
                            // Overview and notes share this one model, and its fixed id lets Epoxy
                            // match it across rebuilds.
                            val model = CircuitsWorkoutOverviewModel()
                            model.also {
                                it.id("overview")
                                it.layout(R.layout.circuits_workout_details_overview)
                                file.bindOverview(it, details)
                                // Bookmark state is bound only when the screen reports that
                                // bookmarking is enabled.
                                if (file.isBookmarkingEnabled()) {
                                    file.bindBookmark(it, details.isBookmarked)
                                }
                                // The description, sized by screen width, is bound only when the
                                // screen allows it for these details.
                                if (file.shouldShowDescription(details)) {
                                    file.bindDescription(it, details.screenWidth, details.description, details.instructor)
                                }
                            }
                            // The model is added only after every bind call has run on it.
                            add(model)
                        }
                        CircuitsWorkoutDetailSection.EQUIPMENT -> {
                            file.buildEquipmentModels(this@CircuitsWorkoutController, details.equipments)
                        }
                        CircuitsWorkoutDetailSection.WORKOUT_PLAN -> {
                            file.buildWorkoutPlanModels(this@CircuitsWorkoutController, details.movementGroupsList, details.instructor)
                        }
                        CircuitsWorkoutDetailSection.BODY_ACTIVITY -> {
                            file.buildBodyActivityModels(this@CircuitsWorkoutController, details.muscleGroupScores)
                        }
                        else -> {
                        }
                    }
                }
            }
    }
}
