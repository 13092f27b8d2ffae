package o

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ChallengesApi
import app.TokenStore
import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.challenges.ChallengeSummary
import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import common.BaseViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The view logic of a page of the challenges tab: it browses the signed-in member's challenges of the
 * page's status (the fragment's ChallengesViewModelParameter) through app.ChallengesApi and lists their
 * titles (a tap opens the challenge's details modal); while loading it shows a progress row, on a failed request "Something went wrong" with
 * "Try again", on an empty answer the page's empty text with "View challenges"; both buttons load again.
 */
abstract class ChallengesPageDelegate(
    private val api: ChallengesApi,
    private val tokenStore: TokenStore,
    @IdRes private val listId: Int,
    private val orientation: Int,
    @StringRes private val emptyText: Int,
    private val hasJoined: Boolean?,
) : ViewDelegate() {
    protected var list: RecyclerView? = null
    private var fragment: Fragment? = null
    private val rows = RowsAdapter()
    private var loading: Job? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        list = view.findViewById<RecyclerView>(listId).also {
            it.layoutManager = LinearLayoutManager(view.context, orientation, false)
            it.adapter = rows
        }
        onBound(view)
    }

    protected open fun onBound(view: View) {}

    /** Called with the number of challenges shown (0 while loading, failed or empty). */
    protected open fun onShown(challenges: Int) {}

    /** Loads the page's challenges again. */
    fun refresh() {
        val fragment = fragment ?: return
        val parameter = fragment.arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as ChallengesViewModelParameter
        loading?.cancel()
        show(listOf(Row.Loading))
        loading = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val shown = try {
                val response = withContext(Dispatchers.IO) {
                    api.browseChallenges(tokenStore.getUserId().orEmpty(), parameter.type.filter.name.lowercase(Locale.ROOT), hasJoined)
                        .blockingGet()
                }
                if (response.challenges.isEmpty()) {
                    listOf(Row.Message(emptyText, R.string.challenge_view_challenges))
                } else {
                    response.challenges.map { Row.Challenge(it.challengeSummary) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listOf(Row.Message(R.string.something_went_wrong, R.string.try_again))
            }
            show(shown)
        }
    }

    /** Opens the challenge's details modal over the activity, as app.ChallengeDetailsNavigator shows it. */
    private fun showDetails(challenge: ChallengeSummary) {
        val fragment = fragment ?: return
        ChallengeDetailsModalFragment.newInstance(challenge.id, challenge.challengeType, NavigationSource.ChallengesScreen)
            .show(fragment.requireActivity().supportFragmentManager, ChallengeDetailsModalFragment::class.java.name)
    }

    private fun show(shown: List<Row>) {
        if (list == null) return
        rows.rows = shown
        rows.notifyDataSetChanged()
        onShown(shown.count { it is Row.Challenge })
    }

    override fun onDestroyView() {
        loading?.cancel()
        list = null
        fragment = null
    }

    private sealed class Row {
        object Loading : Row()
        class Message(@StringRes val text: Int, @StringRes val action: Int) : Row()
        class Challenge(val summary: ChallengeSummary) : Row()
    }

    private inner class RowsAdapter : RecyclerView.Adapter<RowsAdapter.Holder>() {
        var rows: List<Row> = emptyList()

        inner class Holder(val box: FrameLayout) : RecyclerView.ViewHolder(box)

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.box.removeAllViews()
            holder.box.addView(viewOf(rows[position], holder.box.context))
        }

        private fun viewOf(row: Row, context: Context): View = when (row) {
            Row.Loading -> ProgressBar(context)
            is Row.Challenge -> TextView(context).apply {
                text = row.summary.title
                setOnClickListener { showDetails(row.summary) }
            }
            is Row.Message -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(TextView(context).apply { setText(row.text) })
                addView(Button(context).apply {
                    setText(row.action)
                    setOnClickListener { refresh() }
                })
            }
        }
    }
}

/** ActiveUpcomingChallengesFragment's view logic: the active or upcoming challenges in a carousel under its page indicator. */
class ActiveUpcomingChallengesDelegate @Inject constructor(api: ChallengesApi, tokenStore: TokenStore) : ChallengesPageDelegate(
    api, tokenStore, R.id.fragment_active_upcoming_paging_carousel, RecyclerView.HORIZONTAL, R.string.challenge_zero_upcoming_error, null
) {
    private var indicator: ScrollingPagerIndicator? = null

    override fun onBound(view: View) {
        indicator = view.findViewById<ScrollingPagerIndicator>(R.id.fragment_active_upcoming_carousel_indicator).also {
            it.attachToRecyclerView(list!!)
        }
    }

    /** The page indicator shows only while there are challenges to page through. */
    override fun onShown(challenges: Int) {
        indicator?.visibility = if (challenges > 0) View.VISIBLE else View.GONE
    }

    fun onResume() = refresh()

    /** Keeps the card that was shown when the screen's size changes. */
    fun onConfigurationChanged(config: Configuration) {
        val carousel = list ?: return
        val page = (carousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (page >= 0) carousel.scrollToPosition(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        indicator?.detachFromPager()
        indicator = null
    }
}

/** CompletedChallengesFragment's view logic: the member's completed challenges in a list. */
class CompletedChallengesDelegate @Inject constructor(api: ChallengesApi, tokenStore: TokenStore) : ChallengesPageDelegate(
    api, tokenStore, R.id.fragment_completed_challenges_recycler, RecyclerView.VERTICAL, R.string.challenge_zero_completed_error, true
) {
    companion object {
        /** The fragment's onResume entry point (the delegate first in [args]): the page loads again. */
        @JvmStatic
        fun dispatch(args: Array<Any>, first: Int, second: Int, third: Int): Any? {
            (args[0] as CompletedChallengesDelegate).refresh()
            return null
        }
    }
}
