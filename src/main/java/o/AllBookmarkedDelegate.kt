package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.CircuitsModalNavigator
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import common.GraphQLClient
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The bookmarked gym plans page's view logic (AllBookmarkedGymFragment): the member's bookmarked gym
 * plans, asked of the GraphQL server (GetBookmarkedGymPlansListQuery, its first page), under a header
 * with their total ("N bookmarked gym plans"), a row each (the plan's name, opening the plan's workout
 * details, CircuitsWorkoutDetailsFragment, as the circuits modal navigator shows a workout); when the member has none,
 * the empty card ("no bookmarked gym plans" and its description); when the request fails, the network
 * error with "try again", which asks again (as the circuits delegate of this page builds them).
 */
class AllBookmarkedDelegate @Inject constructor(
    private val client: GraphQLClient,
) {
    private var fragment: Fragment? = null
    private val adapter = BookmarkedGymAdapter({ load() }, ::openPlan)

    fun bind(views: RootViewHost, fragment: Fragment) {
        this.fragment = fragment
        views.findView(R.id.fragment_all_bookmarked_recyclerview, RecyclerView::class).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        load()
    }

    private fun load() {
        val fragment = fragment ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { bookmarkedGymPlans() }
                .onSuccess { adapter.show(it) }
                .onFailure { adapter.showError() }
        }
    }

    /** The first page of the member's bookmarked gym plans; a response without them throws its first error. */
    private suspend fun bookmarkedGymPlans(): GetBookmarkedGymPlansListQuery.Group {
        val response = client.query(GetBookmarkedGymPlansListQuery(Optional.Absent, PAGE_SIZE))
        return response.data?.labeled?.group
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "GetBookmarkedGymPlansList returned no gym plans")
    }

    private fun openPlan(planId: String) {
        fragment?.activity?.let { CircuitsModalNavigator(FragmentHost(it), it).showTagged(planId) }
    }

    /** The header and a row per gym plan; the empty card; or the error card. */
    internal class BookmarkedGymAdapter(private val retry: () -> Unit, private val openPlan: (String) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<GymPlansListInfo> = emptyList()
        private var total = 0
        private var state = LOADING

        fun show(page: GetBookmarkedGymPlansListQuery.Group) {
            rows = page.items.map { it.addr.address }
            total = maxOf(page.count, rows.size)
            state = if (rows.isEmpty()) EMPTY else PLANS
            notifyDataSetChanged()
        }

        fun showError() {
            rows = emptyList()
            state = ERROR
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = when (state) {
            LOADING -> 0
            PLANS -> rows.size + 1
            else -> 1
        }

        override fun getItemViewType(position: Int): Int = if (state == PLANS) (if (position == 0) HEADER else PLANS) else state

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = when (viewType) {
                ERROR -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(R.string.error_network_connectivity) })
                    addView(Button(context).apply {
                        setText(R.string.circuits_try_again_button_text)
                        setOnClickListener { retry() }
                    })
                }
                EMPTY -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(R.string.no_bookmarked_gym_error_title) })
                    addView(TextView(context).apply { setText(R.string.no_bookmarked_gym_error_description) })
                }
                else -> TextView(context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as? TextView ?: return
            if (position == 0) {
                text.text = text.resources.getQuantityString(R.plurals.bookmarked_header_gym_plans, total, total)
                text.setOnClickListener(null)
            } else {
                val plan = rows[position - 1]
                text.text = plan.name
                text.setOnClickListener { openPlan(plan.id) }
            }
        }

        private companion object {
            const val LOADING = -1
            const val PLANS = 0
            const val HEADER = 1
            const val EMPTY = 2
            const val ERROR = 3
        }
    }

    private companion object {
        /** A page of gym plans, as the bookmarked classes page asks for its pages. */
        const val PAGE_SIZE = 20
    }
}
