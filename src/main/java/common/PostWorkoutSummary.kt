package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.postclass.summary.error.PostWorkoutErrorView
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import o.BaseEpoxyModel
import com.calmevan.callisto.R
import o.Resource

/**
 * The finished workout that the post-workout summary shows (BasePostWorkoutEpoxyController's
 * header): its class title and instructor, its total output in kilojoules and its leaderboard
 * place. [Empty] stands in while the workout loads.
 */
data class PostWorkout(
    val title: String,
    val instructorName: String,
    val totalWorkKj: Int?,
    val leaderboardRank: Int?,
    val totalLeaderboardUsers: Int?,
) {
    companion object {
        val Empty = PostWorkout("", "", null, null, null)

        /** The summary of a workout as the workout service answers it; its class names the title when the workout has none. */
        fun of(workout: Workout): PostWorkout = PostWorkout(
            title = workout.title ?: workout.ride?.title.orEmpty(),
            instructorName = workout.ride?.instructorName.orEmpty(),
            totalWorkKj = workout.totalWork?.let { Math.round(it / 1000).toInt() },
            leaderboardRank = workout.leaderboardRank,
            totalLeaderboardUsers = workout.totalLeaderboardUsers,
        )
    }
}

/** How the summary is laid out: the full-screen design or the vertical one. */
data class PostWorkoutDisplayOptions(val useFullScreenDesign: Boolean = false)

/**
 * What a post-workout summary shows: the finished workout as it loads ([resource]), the member's
 * workout count with it ([workouts]) and the layout ([displayOptions]).
 */
abstract class PostWorkoutState {
    abstract val resource: Resource<PostWorkout, Throwable>
    abstract val workouts: Int
    abstract val displayOptions: PostWorkoutDisplayOptions

    /**
     * The post-class summary's state: beside the workout, the class that comes up next and the
     * recommended classes (each with what it was recommended for), shown under a loaded workout.
     */
    data class Loaded(
        override val resource: Resource<PostWorkout, Throwable> = Resource.Idle,
        override val workouts: Int = 0,
        override val displayOptions: PostWorkoutDisplayOptions = PostWorkoutDisplayOptions(),
        val upNext: Resource<Ride?, Throwable> = Resource.Idle,
        val recommendations: Resource<List<Pair<Ride, String>>, Throwable> = Resource.Idle,
        val membershipTieringInfo: MembershipTieringInfo = MembershipTieringInfo(null, null, null),
        val headerAnimationComplete: Boolean = false,
    ) : PostWorkoutState() {
        fun showUpNextOrRecommendations(): Boolean = resource is Resource.Success
    }

    /** The just-workout summary's state: the finished workout alone. */
    data class Jwo(
        override val resource: Resource<PostWorkout, Throwable> = Resource.Idle,
        override val workouts: Int = 0,
        override val displayOptions: PostWorkoutDisplayOptions = PostWorkoutDisplayOptions(),
    ) : PostWorkoutState()
}

/**
 * The summary's header row: the class title and instructor, the total output and leaderboard
 * place, the member's workout count (when the workout names it), and the view-workout and done buttons. A loading workout
 * ([PostWorkout.Empty]) shows its rows empty; [onAnimationComplete] runs once the row is first
 * shown.
 */
class PostWorkoutModel(
    private val postWorkout: PostWorkout,
    private val workouts: Int,
    private val onViewWorkoutButtonClicked: () -> Unit,
    private val onDoneWorkoutButtonClicked: () -> Unit,
    private val onAnimationComplete: () -> Unit,
) : BaseEpoxyModel<View>("post-workout") {
    override fun getLayoutId(): Int = R.layout.view_post_class_header

    override fun bindView(view: View) {
        val res = view.resources
        view.findViewById<TextView>(R.id.post_class_header_title).text = postWorkout.title
        view.findViewById<TextView>(R.id.post_class_header_instructor).text = postWorkout.instructorName
        view.findViewById<TextView>(R.id.post_class_header_output).text =
            postWorkout.totalWorkKj?.let { res.getString(R.string.post_class_header_output, it) }.orEmpty()
        view.findViewById<TextView>(R.id.post_class_header_rank).text = postWorkout.leaderboardRank?.let {
            res.getString(R.string.post_class_header_rank, it, postWorkout.totalLeaderboardUsers ?: 0)
        }.orEmpty()
        view.findViewById<TextView>(R.id.post_class_header_workouts).text =
            if (postWorkout == PostWorkout.Empty || workouts == 0) "" else res.getString(R.string.post_class_header_workouts, workouts)
        view.findViewById<View>(R.id.view_workout_button).setOnClickListener { onViewWorkoutButtonClicked() }
        view.findViewById<View>(R.id.done_button).setOnClickListener { onDoneWorkoutButtonClicked() }
        if (postWorkout != PostWorkout.Empty) view.post { onAnimationComplete() }
    }

    override fun equalityFields(): Array<out Any?> = arrayOf(postWorkout, workouts)
}

/** The summary's error row (PostWorkoutErrorView): try again, or view the workout. */
class ErrorModel(
    private val error: Throwable,
    private val onRetryButtonClicked: () -> Unit,
    private val onViewWorkoutButtonClicked: () -> Unit,
) : BaseEpoxyModel<PostWorkoutErrorView>("post-workout-error") {
    override fun createView(context: Context): View = PostWorkoutErrorView(context)

    override fun bindView(view: PostWorkoutErrorView) {
        view.setCallbacks(onTryAgain = onRetryButtonClicked, onClose = onViewWorkoutButtonClicked)
    }

    override fun equalityFields(): Array<out Any?> = arrayOf(error)
}

/** A blank row [height] pixels high across [columnSize] columns. */
class SpaceModel(key: String, private val height: Int, private val columnSize: Int) : BaseEpoxyModel<Space>(key) {
    override fun createView(context: Context): View = Space(context)

    override val layoutHeight: Int get() = height

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = columnSize

    override fun equalityFields(): Array<out Any?> = arrayOf(height, columnSize)
}

fun spanSizeCallback(span: (totalSpanCount: Int) -> Int): EpoxyModel.SpanSizeOverrideCallback =
    EpoxyModel.SpanSizeOverrideCallback { totalSpanCount, _, _ -> span(totalSpanCount) }

fun <M : EpoxyModel<*>> M.withSpanSize(callback: EpoxyModel.SpanSizeOverrideCallback): M =
    apply { spanSizeOverride(callback) }

/** What kind of workout a just-workout summary follows (the in-class navigator opens it for a freestyle workout). */
enum class SummaryType { Freestyle }
