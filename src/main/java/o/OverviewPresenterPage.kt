package o

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.GoalsApi
import com.calmevan.goals.dto.Goal
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.dto.toValidGoalOrNull
import com.calmevan.goals.selectgoal.SelectGoalTypeFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.Workout
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The profile's overview page's view logic (OverviewFragment), written from the page's calls
 * (o/OverviewPresenter.kt is another version's and stays out). Its list (overview_recycler) starts with the
 * user card (app.UserCardView: the page user's name, location, followers and tags, whose button opens the tags
 * modal), from the app's current user on one's own profile, else the member as the user store loads it. Then, on
 * the member's own profile, the weekly goals card: each of the member's goals (goals API) with its progress
 * towards its target, or, with none, the no-goal card, whose tap opens the select-goal-type screen to add one.
 * Then the page user's recent workouts (the workout service's first page, its first [RECENT_WORKOUTS]), or the
 * no-workouts card, or the profile error card whose button asks again. Both are asked for on each resume; a
 * workout's row opens its details.
 */
class OverviewPresenter @Inject constructor(
    private val workoutService: WorkoutService,
    private val goalsApi: GoalsApi,
    private val userIdSource: UserIdSource,
    private val session: ActivityLauncher,
    private val featureToggles: FeatureToggles,
    private val relationships: RelationshipService,
) {
    private var fragment: Fragment? = null
    private val userCard = UserCardAdapter({ context -> userCardView(context) }) { profile -> openTags(profile) }
    private val goalsCard = GoalsCardAdapter { addGoal() }
    private val workouts = WorkoutListDelegate.WorkoutsAdapter { refreshData() }.also { it.onWorkoutClicked = { workout -> openDetails(workout) } }

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<RecyclerView>(R.id.overview_recycler).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = ConcatAdapter(userCard, goalsCard, workouts)
            itemAnimator = null
        }
    }

    fun onResume() {
        refreshData()
    }

    /** Asks for the goals (own profile only) and the recent workouts again. */
    fun refreshData() {
        val fragment = fragment ?: return
        val otherUser = profileParameter(fragment) as? ProfileParameter.OtherUserParam
        val userId = otherUser?.userId ?: userIdSource.getUserId()
        val ownProfile = otherUser == null
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val id = checkNotNull(userId) { "nobody is signed in" }
                val current = session.currentUserResult()
                val user = if (ownProfile && current is Resource.Success) current.data
                    else (session.loadUser(id, null) as? Resource.Success)?.data ?: error("the user did not load")
                app.UserProfile(user, ownProfile)
            }.onSuccess { userCard.show(it) }
            if (ownProfile) {
                runCatching {
                    val id = checkNotNull(userId) { "nobody is signed in" }
                    goalsApi.getGoals(id).data.goals.mapNotNull { it.toValidGoalOrNull() }
                }.onSuccess { goalsCard.show(it) }.onFailure { goalsCard.showError() }
            }
            runCatching {
                val id = checkNotNull(userId) { "nobody is signed in" }
                workoutService.getUserWorkouts(id, mapOf("page" to "0", "limit" to RECENT_WORKOUTS.toString())).await()
            }.onSuccess { workouts.show(it.data.take(RECENT_WORKOUTS), ownProfile) }
                .onFailure { workouts.showError(ownProfile) }
        }
    }

    /** The user card's view logic, made for this page's activity (its navigator opens the member lists over it). */
    private fun userCardView(context: Context): app.UserCardView {
        val resources = app.ResourceProviderImpl(context.resources, context)
        val navigator = app.UserCardNavigator(checkNotNull(fragment).requireActivity(), relationships)
        return app.UserCardView(featureToggles, app.CountFormatter(resources), app.FollowButtonFactory(context), resources,
            app.TagDisplayResolver(), app.InstanceProvider { navigator })
    }

    /** The card's tags open the tags modal: one's own tags, or the member's. */
    private fun openTags(profile: app.UserProfile) {
        val tags = TagModalNavigator(checkNotNull(fragment).requireActivity())
        if (profile.isOwnProfile()) tags.showTagsModal() else tags.showUserTags(profile.getFirstName(), profile.getUserId())
    }

    /** Opens the select-goal-type screen over the app's screens, as the manage-goals screen opens its next step. */
    private fun addGoal() {
        val fragment = fragment ?: return
        app.FragmentNavigator(fragment.requireActivity())
            .show(SelectGoalTypeFragment.newInstance(NavigationSource.Profile, null), SelectGoalTypeFragment.tag())
    }

    /** Opens the workout's details over the profile screen, on its navigator's back stack (as the workouts page does). */
    private fun openDetails(workout: Workout) {
        val fragment = fragment ?: return
        val workoutId = workout.id ?: return
        val screen = fragment.parentFragment ?: return
        val ownProfile = profileParameter(fragment) !is ProfileParameter.OtherUserParam
        screen.parentFragmentManager.beginTransaction()
            .replace(screen.id, WorkoutDetailsFragment.newInstance(workoutId, ownProfile, NavigationSource.Profile.sourceName()), WorkoutDetailsFragment.TAG)
            .addToBackStack(WorkoutDetailsFragment.TAG)
            .commit()
    }

    /** The page's parameter, which OverviewFragment.newInstance puts in its arguments. */
    @Suppress("DEPRECATION")
    private fun profileParameter(fragment: Fragment): Parcelable? =
        fragment.arguments?.getParcelable(common.BaseViewModel.PARAMETER_KEY)

    /** The user card (view_user_card_content, bound by app.UserCardView): nothing until the page's user arrives. */
    internal class UserCardAdapter(
        private val makeCard: (Context) -> app.UserCardView,
        private val onTagsClicked: (app.UserProfile) -> Unit,
    ) : RecyclerView.Adapter<UserCardAdapter.Holder>() {
        private var profile: app.UserProfile? = null

        class Holder(view: View, val card: app.UserCardView) : RecyclerView.ViewHolder(view)

        fun show(profile: app.UserProfile) {
            this.profile = profile
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (profile == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_user_card_content, parent, false)
            val card = makeCard(parent.context)
            card.bind(app.RootViewFinder(view))
            return Holder(view, card)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val profile = profile ?: return
            holder.card.bind(app.UserCardData(profile)) { onTagsClicked(profile) }
        }

        override fun onViewRecycled(holder: Holder) {
            holder.card.releaseAvatar()
        }
    }

    /** The goals card: nothing until the goals arrive, then a line per goal, the no-goal card, or the error. */
    internal class GoalsCardAdapter(private val addGoal: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var lines: List<Pair<Int, String>>? = null
        private var message: Int? = null

        fun show(goals: List<Goal>) {
            lines = goals.map { goal ->
                val label = when (goal.type) {
                    GoalType.ACTIVE_DAYS -> R.string.active_days_goal
                    GoalType.TIME -> R.string.time_goal
                    GoalType.WORKOUTS -> R.string.workout_goal
                }
                label to "${goal.progress} / ${goal.target}"
            }
            message = if (goals.isEmpty()) R.string.overview_module_no_goal_title else null
            notifyDataSetChanged()
        }

        fun showError() {
            lines = emptyList()
            message = R.string.something_went_wrong
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (lines == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = holder.itemView as LinearLayout
            val context = card.context
            card.removeAllViews()
            card.addView(TextView(context).apply { setText(R.string.manage_goal_title_text) })
            lines.orEmpty().forEach { (label, progress) ->
                card.addView(TextView(context).apply { text = "${context.getString(label)}: $progress" })
            }
            val message = message
            if (message != null) card.addView(TextView(context).apply { setText(message) })
            // Only the no-goal card leads to adding one.
            if (message == R.string.overview_module_no_goal_title) card.setOnClickListener { addGoal() } else card.setOnClickListener(null)
        }
    }

    private companion object {
        const val RECENT_WORKOUTS = 3
    }
}
