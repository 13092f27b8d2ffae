/*
 * Builds the Epoxy models for a circuits workout detail screen from a LoadedValue, delegating each
 * section's content to a CircuitsDetailRenderer. The value passes through retry and error handlers
 * before collectLoaded receives the workout data. The renderer's squaresFor decides which sections
 * appear and in what order, and each section is turned into models in that same order.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsWorkoutUiData

/**
 * Epoxy controller that builds the circuits workout detail models from a [LoadedValue].
 */
class CircuitsDetailController(
    private val renderer: CircuitsDetailRenderer
) : TypedEpoxyController<LoadedValue<CircuitsWorkoutUiData, Throwable>>() {
    override fun buildModels(rawData: LoadedValue<CircuitsWorkoutUiData, Throwable>?) {
        // With no data set yet, nothing is built and the controller shows no models.
        rawData ?: return
        rawData
            .withRetry {
                // The retry action asks this controller to refresh rather than reloading anything
                // itself.
                refresh()
            }
            .withErrorHandler { _, _ ->
                renderer.reportError(this)
            }
            .collectLoaded { _, data ->
                renderer
                    .squaresFor(data)
                    .forEach { square ->
                        when (square) {
                            // Each section maps to one renderer call, which receives this
                            // controller so the renderer can add its own models.
                            SquareSection.EQUIPMENT ->
                                renderer.addEquipment(this, data.equipments)
                            SquareSection.WORKOUT_PLAN ->
                                renderer.addMovementGroups(this, data.movementGroupsList, data.instructor)
                            SquareSection.BODY_ACTIVITY ->
                                renderer.addMuscleScores(this, data.muscleGroupScores)
                            // Overview and notes squares both render the overview model
                            SquareSection.OVERVIEW, SquareSection.NOTES ->
                                OverviewModel().also { square ->
                                    square
                                        .id("overview")
                                        .layout(R.layout.circuits_workout_details_overview)
                                    // Overview content is applied first, and the optional bookmark
                                    // and stats are then set on the same model before it is added
                                    // once at the end.
                                    renderer.addOverview(
                                        square,
                                        data
                                    )
                                    if (renderer.isBookmarkEnabled()) {
                                        renderer.addBookmark(square, data.isBookmarked)
                                    }
                                    // Stats depend on the renderer's check of this workout's data,
                                    // while the bookmark depends only on a renderer-wide setting.
                                    if (renderer.showStats(data)) {
                                        renderer.addStats(
                                            square,
                                            data.screenWidth,
                                            data.description,
                                            data.instructor
                                        )
                                    }
                                }.also(this::add)
                        }
                    }
            }
    }
}
