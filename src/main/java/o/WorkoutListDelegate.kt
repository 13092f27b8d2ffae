package o

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.Workout
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.format.DateTimeFormat

/**
 * The profile's workouts page's view logic (WorkoutListFragment): the workout history of the page's
 * user (the fragment's [ProfileParameter]: another member's id, or the signed-in user), asked of the
 * workout service ([WorkoutService.getUserWorkouts]) a page at a time from the first page on every
 * resume, the next page once the list's end is shown while the service says there is one. A row per
 * workout: its class's title (else the workout's own title or name) and its start date. No workouts
 * shows the no-workouts card (own profile or another's); a failed first page shows the profile error
 * card (own or another's title) whose button asks again. A row opens the workout's details.
 */
class WorkoutListDelegate @Inject constructor(
    private val workoutService: WorkoutService,
    private val userIdSource: UserIdSource,
) : ProfileAliases {
    private var fragment: Fragment? = null
    private val adapter = WorkoutsAdapter { refresh() }.also { it.onWorkoutClicked = { workout -> openDetails(workout) } }
    private var nextPage: Int? = null
    private var loading: Job? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val recycler = view.findViewById<RecyclerView>(R.id.workouts_recycler).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@WorkoutListDelegate.adapter
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadNextPage()
                }
            })
        }
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recycler.adapter = null
        })
    }

    override fun onResume() {
        refresh()
    }

    /** Asks for the first page again. */
    fun refresh() {
        loading?.cancel()
        nextPage = null
        load(0)
    }

    private fun loadNextPage() {
        val page = nextPage ?: return
        if (loading?.isActive == true) return
        load(page)
    }

    private fun load(page: Int) {
        val fragment = fragment ?: return
        val otherUser = profileParameter(fragment) as? ProfileParameter.OtherUserParam
        val userId = otherUser?.userId ?: userIdSource.getUserId()
        val ownProfile = otherUser == null
        loading = fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val id = checkNotNull(userId) { "nobody is signed in" }
                workoutService.getUserWorkouts(id, mapOf("page" to page.toString(), "limit" to PAGE_SIZE.toString())).await()
            }.onSuccess { response ->
                nextPage = if (response.showNext) page + 1 else null
                if (page == 0) adapter.show(response.data, ownProfile) else adapter.append(response.data)
            }.onFailure {
                if (it is CancellationException) throw it
                if (page == 0) adapter.showError(ownProfile)
            }
        }
    }

    /**
     * Opens the workout's details over the profile screen, on its navigator's back stack (as
     * o.ProfileNavigatorImpl.openWorkoutDetails does); the own profile's workouts are the user's to delete.
     */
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

    /** The page's parameter, which WorkoutListFragment.newInstance puts in its arguments. */
    @Suppress("DEPRECATION")
    private fun profileParameter(fragment: Fragment): Parcelable? =
        fragment.arguments?.getParcelable(common.BaseViewModel.PARAMETER_KEY)

    /** A row for each workout, or one card: no workouts, or the error with its button. */
    internal class WorkoutsAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val workouts = ArrayList<Workout>()
        private var card: Int? = null
        private val dateFormat = DateTimeFormat.mediumDate()
        var onWorkoutClicked: (Workout) -> Unit = {}

        fun show(items: List<Workout>, ownProfile: Boolean) {
            workouts.clear()
            workouts.addAll(items)
            card = when {
                items.isNotEmpty() -> null
                ownProfile -> R.string.profile_no_workouts
                else -> R.string.other_profile_no_workouts
            }
            notifyDataSetChanged()
        }

        fun append(items: List<Workout>) {
            workouts.addAll(items)
            notifyDataSetChanged()
        }

        fun showError(ownProfile: Boolean) {
            workouts.clear()
            card = if (ownProfile) R.string.profile_error_title else R.string.other_profile_error_title
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (card != null) 1 else workouts.size

        override fun getItemViewType(position: Int): Int = when (card) {
            null -> WORKOUT
            R.string.profile_error_title, R.string.other_profile_error_title -> ERROR
            else -> EMPTY
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context))
                if (viewType == ERROR) {
                    addView(Button(context).apply {
                        setText(R.string.profile_error_button_text)
                        setOnClickListener { retry() }
                    })
                } else if (viewType == WORKOUT) {
                    addView(TextView(context))
                }
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val title = row.getChildAt(0) as TextView
            val card = card
            if (card != null) {
                title.setText(card)
                return
            }
            val workout = workouts[position]
            title.text = workout.ride?.title?.takeIf { it.isNotBlank() } ?: workout.title ?: workout.name.orEmpty()
            (row.getChildAt(1) as TextView).text = workout.startTime?.let { dateFormat.print(it) }.orEmpty()
            row.setOnClickListener { onWorkoutClicked(workout) }
        }

        private companion object {
            const val WORKOUT = 0
            const val ERROR = 1
            const val EMPTY = 2
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
