/*
 * Builds the Epoxy model list for a paged list of workouts on a profile screen. When the paged
 * list gives no models, it shows a card chosen from the initial loading result; otherwise it shows
 * the workout models, minus any deleted ones, with a trailing indicator while the next page loads.
 * Each public state property triggers a model rebuild when assigned. An optional performance
 * monitor helper is marked and stopped or cancelled as data arrives.
 */
package com.calmevan.profile.screen.workouts

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.Workout
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import shared.DesignR
import shared.DigitalToggleRepository
import shared.DigitalToggles
import javax.inject.Inject as InjectConstructor
import shared.InstanceProvider
import o.LoadedValue
import shared.LoadedValueExtensions
import shared.LoadingModels
import shared.MessageCardModel
import shared.PerfMonitorEpoxyHelper
import shared.PlatformType
import shared.PlatformTypeMapper
import shared.PrivacyCardModel
import shared.ProfileErrors
import shared.ProfileUiState
import shared.R
import shared.ResourceProvider
import shared.WorkoutItemMapper
import shared.WorkoutListViewModel
import shared.WorkoutModel

class WorkoutListEpoxyController @InjectConstructor constructor(
    private val profileUiState: ProfileUiState,
    private val resources: ResourceProvider,
    private val platformType: PlatformType,
    private val digitalToggleRepository: DigitalToggleRepository,
    viewModelProvider: InstanceProvider<WorkoutListViewModel>
) : PagedListEpoxyController<Workout>() {

    /**
     * The view model is fetched once, at construction, and shared by item building and the
     * empty-state card.
     */
    private val viewModel: WorkoutListViewModel = viewModelProvider.get()

    /**
     * Starts as Loading, so builds before the first result goes through the empty-list branch and
     * show no error or empty-state card yet.
     */
    var initialLoading: LoadedValue<Unit, Throwable> by requestModelBuildOnSet(LoadedValue.Loading)
    var previousPageLoading: Boolean by requestModelBuildOnSet(false)
    var nextPageLoading: Boolean by requestModelBuildOnSet(false)
    var totalWorkoutCount: Int by requestModelBuildOnSet(0)
    var deletedWorkoutIds: Set<String> by requestModelBuildOnSet(emptySet())

    /**
     * Pixel sizes are resolved once here, not on every build of the page indicator.
     */
    private val pageLoadingIndicatorSize = resources.dimensionPixelSize(DesignR.dimen.xxLarge_28dp)
    private val pageLoadingIndicatorMarginInner = resources.dimensionPixelSize(R.dimen.workout_list_page_loading_indicator_margin_inner)
    private val pageLoadingIndicatorMarginOuter = resources.dimensionPixelSize(DesignR.dimen.small_12dp)

    /**
     * Stays false until the first non-empty build, so that build only marks data loaded and does
     * not stop the trace.
     */
    private var firstModelsAdded = false
    /**
     * Invoked by the error card's button; while null, tapping that button does nothing.
     */
    var onRefreshRequestedListener: (() -> Unit)? = null
    var perfMonitorEpoxyHelper: PerfMonitorEpoxyHelper? = null

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isEmpty()) {
            // With no paged models, the content depends on initialLoading. An error cancels the
            // trace and shows a card, and a loaded value marks data loaded, stops the trace and
            // adds the empty-state card.
            LoadedValueExtensions.onLoaded(
                LoadedValueExtensions.onError(
                    LoadedValueExtensions.dispatch(
                        arrayOf(initialLoading, { LoadingModels.addLoadingCard(this) }),
                        728919843,
                        -728919841,
                        System.currentTimeMillis().toInt()
                    ) as LoadedValue<*, *>,
                    { error: Throwable, _: Throwable ->
                        perfMonitorEpoxyHelper?.cancelTrace()
                        // Privacy errors get the private-user card; every other error gets the
                        // retryable error card.
                        if (!ProfileErrors.isPrivacyError(error)) addErrorCard() else addPrivateUserCard()
                    }
                ),
                { _: Unit, _: Unit ->
                    perfMonitorEpoxyHelper?.markDataLoaded()
                    perfMonitorEpoxyHelper?.stopTrace()
                    if (isWorkoutHistoryPrivate()) {
                        if (digitalToggleRepository.isEnabled(DigitalToggles.privateWorkoutHistory())) {
                            addPrivateWorkoutHistoryCard()
                        } else {
                            addPrivateUserCard()
                        }
                    }
                    addNoWorkoutsCard()
                }
            )
        } else {
            perfMonitorEpoxyHelper?.markDataLoaded()
            // The trace stops only on a later non-empty build with no page load in flight. For
            // example, the first build after data arrives skips this, and a build while
            // nextPageLoading is true skips it too.
            if (firstModelsAdded && !previousPageLoading && !nextPageLoading) {
                perfMonitorEpoxyHelper?.stopTrace()
            }
            firstModelsAdded = true
            // Removes deleted workouts locally, without reloading the paged list.
            val filteredModels = filterModels(models)
            super.addModels(filteredModels)
            // The indicator is added after the items so it sits at the end of the list. Its
            // margins are swapped relative to the default order.
            if (nextPageLoading) {
                addPageLoadingIndicator("nextPageLoading", true)
            }
        }
    }

    /**
     * An empty deleted set returns the input list itself. Otherwise only WorkoutModel entries
     * whose item id is in the set are dropped, and every other model type is kept.
     */
    private fun filterModels(models: List<EpoxyModel<*>>): List<EpoxyModel<*>> {
        return if (deletedWorkoutIds.isEmpty()) {
            models
        } else {
            models.filter {
                if (it is WorkoutModel) {
                    val workoutId = it.workoutItem().id()
                    !deletedWorkoutIds.contains(workoutId)
                } else {
                    true
                }
            }
        }
    }

    override fun buildItemModel(currentPosition: Int, item: Workout?): EpoxyModel<*> {
        // A null item, such as an unloaded placeholder, throws IllegalArgumentException here.
        val workout = requireNotNull(item)
        val userIsCurrentUser = viewModel.profileParameter() is ProfileParameter.CurrentUserParam
        val adapterItemCount = adapter.itemCount
        // With 10 adapter items, position 9 is the top page when no next page is loading. While
        // the next page is loading, the match moves to position 8.
        val atTopPage = currentPosition == adapterItemCount - 1 - (if (nextPageLoading) 1 else 0)
        return WorkoutModel(
            WorkoutItemMapper.toWorkoutItem(workout, PlatformTypeMapper.map(platformType)),
            userIsCurrentUser,
            atTopPage
        )
    }

    /**
     * ObservableProperty calls afterChange on every assignment, so setting the same value again
     * still requests a rebuild.
     */
    private fun <TValue> requestModelBuildOnSet(initialValue: TValue): ReadWriteProperty<Any, TValue> =
        object : ObservableProperty<TValue>(initialValue) {
            override fun afterChange(property: KProperty<*>, oldValue: TValue, newValue: TValue) {
                requestModelBuild()
            }
        }

    private fun ModelCollector.addPrivateUserCard() {
        PrivacyCardModel("privacy").addTo(this)
    }

    private fun ModelCollector.addPrivateWorkoutHistoryCard() {
        PrivacyCardModel("private-workout-history", R.string.private_workout_history_title).addTo(this)
    }

    private fun ModelCollector.addNoWorkoutsCard() {
        // The own profile gets a clickable button and the top padding from the UI state. Another
        // user's profile gets a fixed button visibility, with no listener and no padding.
        if (viewModel.isOwnProfile()) {
            MessageCardModel(
                id = "noWorkouts",
                title = R.string.profile_no_workouts,
                buttonText = R.string.profile_no_workouts_button_label,
                buttonClickListener = { viewModel.onNoWorkoutsButtonClicked() },
                topPadding = (profileUiState.cardTopPadding().value() as Number).toInt()
            ).addTo(this)
        } else {
            MessageCardModel(
                id = "noWorkouts",
                title = R.string.other_profile_no_workouts,
                buttonText = R.string.profile_no_workouts_button_label,
                buttonVisibility = 8
            ).addTo(this)
        }
    }

    private fun ModelCollector.addErrorCard() {
        MessageCardModel(
            id = "errorCard",
            title = R.string.profile_error_title,
            buttonText = R.string.profile_error_button_text,
            buttonClickListener = { onRefreshRequestedListener?.invoke() },
            topPadding = (profileUiState.cardTopPadding().value() as Number).toInt()
        ).addTo(this)
    }

    /**
     * The indicator takes two margins in order. With swapMargins false it gets outer then inner
     * (12dp then the inner dimension), and with true it gets inner then outer.
     */
    private fun ModelCollector.addPageLoadingIndicator(tag: String, swapMargins: Boolean) = LoadingModels.addLoadingIndicator(this, tag, pageLoadingIndicatorSize, if (!swapMargins) pageLoadingIndicatorMarginOuter else pageLoadingIndicatorMarginInner, if (!swapMargins) pageLoadingIndicatorMarginInner else pageLoadingIndicatorMarginOuter)

    private fun isWorkoutHistoryPrivate(): Boolean {
        return false
    }
}
