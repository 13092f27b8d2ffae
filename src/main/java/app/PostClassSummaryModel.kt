package app

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.bookmark.core.dto.BookmarkRequest
import com.calmevan.callisto.R as CallistoR
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import common.PostWorkout
import common.PostWorkoutState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import o.BaseEpoxyModel
import o.BookmarkService
import o.Resource
import o.RideApi
import o.WorkoutService


/** What a recommended class was recommended for. */
typealias RecommendationSource = String

/** Where the post-class summary loads its finished workout from. */
fun interface PostClassSummarySource {
    suspend fun loadWorkout(workoutId: String): Workout
}

/** The finished workout from the workout service, with its class (the "joins" option asks for it). */
class WorkoutServiceSummarySource @Inject constructor(private val workoutService: WorkoutService) : PostClassSummarySource {
    override suspend fun loadWorkout(workoutId: String): Workout =
        workoutService.getWorkout(workoutId, mapOf("joins" to "ride,ride.instructor")).await()
}

/** Bookmarks a class through the bookmark service. */
class BookmarkManager @Inject constructor(private val service: BookmarkService) {
    suspend fun bookmark(ride: Ride) = service.createFavorite(BookmarkRequest(ride.id), "")
}

/**
 * Where the post-class summary leads: the workout's details over the summary, a class's details
 * modal, a class started through the in-class navigator, and out of the workout (the workout exit
 * navigator takes the workout's screens off).
 */
class PostClassSummaryNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val exitNavigator: WorkoutExitNavigator,
    private val inClassNavigator: InClassNavigator,
    private val gating: ClassGatingCoordinator,
) {
    fun showWorkoutDetails(summary: Fragment, workoutId: String, source: NavigationSource) {
        activity.supportFragmentManager.beginTransaction()
            .replace(summary.id, WorkoutDetailsFragment.newInstance(workoutId, false, source.sourceName()), WorkoutDetailsFragment.TAG)
            .addToBackStack(WorkoutDetailsFragment.TAG)
            .commit()
    }

    fun openClass(ride: Ride, source: NavigationSource) {
        ClassDetailsParentFragment.newInstance(ClassDetailsParameter(ride.id, NavigationTracker(source), ClassSourceProperties()))
            .show(activity.supportFragmentManager, ClassDetailsFragment::class.simpleName)
    }

    /**
     * Starts a class with an on-demand join token through the in-class navigator, which checks access first, once the
     * class gating coordinator lets the class start.
     */
    fun startClass(ride: Ride, source: NavigationSource) {
        val joinToken = ride.joinTokens?.onDemand ?: return
        activity.lifecycleScope.launch {
            if (gating.showGatingUIIfApplicableForStartingClass(ride.toTieringInfo(), source)) {
                inClassNavigator.launchClass(ride.id, joinToken, source, true, null)
            }
        }
    }

    fun exitWorkout(source: NavigationSource) {
        exitNavigator.exitWorkout(source, null)
    }
}

/**
 * The post-class summary's view model (PostClassEpoxyController's): loads the finished workout
 * that the screen's parameter names, and the classes recommended after it, as soon as it is made;
 * view workout opens its details, done leaves the workout, try again loads the workout anew. A
 * recommended class opens its class details, and its start starts it.
 */
class PostClassViewModel(
    private val parameter: PostClassSummaryFragmentParameter,
    private val source: PostClassSummarySource,
    private val rides: RideApi,
) : ViewModel() {
    private val mutableState = MutableStateFlow(PostWorkoutState.Loaded())
    val state: StateFlow<PostWorkoutState.Loaded> = mutableState

    val useEpoxyNavigation = true

    /** How many times the workout was asked for. */
    var loads = 0
        private set

    private var load: Job? = null

    /** The summary whose view is up now, and its screen's navigator; its delegate sets them and lets go of them. */
    internal var host: Fragment? = null
    internal var navigator: PostClassSummaryNavigator? = null

    init {
        pinchToExit()
        loadRecommendations()
    }

    /**
     * Asks the ride service for three recommended classes for the parameter's workout, as the other
     * version's view model asks (o/TraceFlowProvider.kt): the first class of each recommendation, with
     * the recommendation's id, name and reason (o/RideRepository.java's flattenRides), shown with its
     * reason; the tiering info comes with them. A failed request leaves none. No source of a class up
     * next stands (the other versions' summary services stand nowhere), so none comes up next and the
     * recommendations show.
     */
    private fun loadRecommendations() {
        viewModelScope.launch {
            val answer = try {
                val response = rides.getRecommendations(parameter.summaryId, RECOMMENDED_CLASSES).await()
                response.postClassRecommendations.map { recommendation ->
                    val ride = recommendation.rides[0].apply {
                        recommendationId = recommendation.id
                        recommendationName = recommendation.displayName
                        recommendationReason = recommendation.recommendationReason
                    }
                    ride to (recommendation.recommendationReason ?: recommendation.displayName)
                } to response.membershipTieringInfo
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            mutableState.value = mutableState.value.copy(
                upNext = Resource.Success(null),
                recommendations = Resource.Success(answer?.first.orEmpty()),
                membershipTieringInfo = answer?.second ?: mutableState.value.membershipTieringInfo,
            )
        }
    }

    fun navigationArgs(): NavigationArgs = NavigationArgs(parameter.sourceNav)

    /** Where the summary was opened from. */
    class NavigationArgs(private val source: NavigationSource) {
        fun navigationSource(): NavigationSource = source
    }

    fun navigateToWorkoutDetails() {
        host?.let { navigator?.showWorkoutDetails(it, parameter.summaryId, parameter.sourceNav) }
    }

    fun doneWorkout() {
        navigator?.exitWorkout(parameter.sourceNav)
    }

    /** The header's animation has played: it is not played again. */
    fun restartClock() {
        mutableState.value = mutableState.value.copy(headerAnimationComplete = true)
    }

    /** Loads the workout (anew after a failure); a load still running is dropped. */
    fun pinchToExit() {
        load?.cancel()
        loads++
        mutableState.value = mutableState.value.copy(resource = Resource.Loading)
        load = viewModelScope.launch {
            val resource: Resource<PostWorkout, Throwable> = try {
                val workout = source.loadWorkout(parameter.summaryId)
                mutableState.value = mutableState.value.copy(workouts = workout.user?.totalWorkouts ?: 0)
                Resource.Success(PostWorkout.of(workout).let { if (it.title.isEmpty()) it.copy(title = parameter.classTitle) else it })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Resource.Error(e)
            }
            mutableState.value = mutableState.value.copy(resource = resource)
        }
    }

    fun openRide(ride: Ride, position: Int, total: Int, fromRailTitle: Boolean, useEpoxyNavigation: Boolean) {
        navigator?.openClass(ride, NavigationSource.PostClassRecommendation)
    }

    fun openRideCard(ride: Ride, position: Int, total: Int) {
        navigator?.openClass(ride, NavigationSource.PostClassRecommendation)
    }

    fun startRide(ride: Ride, position: Int, total: Int) {
        navigator?.startClass(ride, NavigationSource.PostClassRecommendation)
    }

    private companion object {
        const val RECOMMENDED_CLASSES = 3
    }
}

object PostClassUtils {
    fun hasContent(resource: Resource<*, *>): Boolean = when (val data = resource.dataOrNull()) {
        null -> resource is Resource.Success
        is Collection<*> -> data.isNotEmpty()
        else -> true
    }

    fun <T> dataOrNull(resource: Resource<T, *>): T? = resource.dataOrNull()
}

object EpoxyModelHelper {
    fun spanSizeCallback(span: (totalSpanCount: Int) -> Int): EpoxyModel.SpanSizeOverrideCallback = common.spanSizeCallback(span)

    fun <M : EpoxyModel<*>> withSpanSizeOverride(model: M, callback: EpoxyModel.SpanSizeOverrideCallback): M =
        model.apply { spanSizeOverride(callback) }
}

@Suppress("FunctionName")
fun SpaceEpoxyModel(id: String, space: Int, columns: Int) = common.SpaceModel(id, space, columns)

/** A class row: its title and instructor; a tap opens it. */
private fun classRow(context: Context, ride: Ride, detail: String?): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    addView(TextView(context).apply { text = ride.title })
    addView(TextView(context).apply { text = listOfNotNull(ride.instructorName, detail).joinToString(" · ") })
}

/** The class up next: a tap opens it. */
class RideCardModel(
    private val item: Ride,
    private val useEpoxyNavigation: Boolean,
    private val onNavigateToUpNext: (Boolean) -> Unit,
) : BaseEpoxyModel<View>("up-next " + item.id) {
    override fun createView(context: Context): View = classRow(context, item, null)

    override fun bindView(view: View) {
        view.setOnClickListener { onNavigateToUpNext(useEpoxyNavigation) }
    }

    override fun equalityFields(): Array<out Any?> = arrayOf(item, useEpoxyNavigation)
}

/**
 * A recommended class (app/RecommendationEpoxyModel.kt is another version's, kept out): its
 * title, instructor and what it was recommended for; a tap opens it, and its start, open and
 * bookmark buttons do what they say.
 */
class RecommendationEpoxyModel(
    private val item: Ride,
    private val recommendation: RecommendationSource,
    private val compactLayout: Boolean,
    private val bookmarkManager: BookmarkManager,
    private val navigationSource: NavigationSource,
    private val cardClickListener: View.OnClickListener,
    private val actionClickListener: View.OnClickListener,
    private val onStartRide: () -> Unit,
    private val membershipTieringInfo: MembershipTieringInfo,
) : BaseEpoxyModel<LinearLayout>("recommendation " + item.id) {
    override fun createView(context: Context): View = classRow(context, item, recommendation).apply {
        if (!compactLayout) orientation = LinearLayout.HORIZONTAL
        addView(TextView(context).apply { setText(CallistoR.string.post_class_recommendation_start) })
        addView(TextView(context).apply { setText(CallistoR.string.post_class_recommendation_open) })
        addView(TextView(context).apply { setText(CallistoR.string.post_class_recommendation_bookmark) })
    }

    override fun bindView(view: LinearLayout) {
        view.setOnClickListener(cardClickListener)
        view.getChildAt(2).setOnClickListener { onStartRide() }
        view.getChildAt(3).setOnClickListener(actionClickListener)
        view.getChildAt(4).setOnClickListener { button ->
            button.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                try {
                    bookmarkManager.bookmark(item)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // the bookmark is not made; the card stays as it is
                }
            }
        }
    }

    override fun equalityFields(): Array<out Any?> = arrayOf(item, recommendation, compactLayout, navigationSource, membershipTieringInfo)
}
