/*
 * Turns a challenge list's loading state into carousel models. Loading shows a placeholder card,
 * and a failure or an empty list shows an error card with an action. A non-empty list gets one
 * bound card per item, whose start and select callbacks carry that item's challenge id.
 */
package o

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController

class ChallengeCarouselEpoxyController(
    private val fragment: ChallengeCarouselFragment
) : TypedEpoxyController<LoadedValue<List<ChallengeItem>, Throwable>>() {

    override fun buildModels(filter: LoadedValue<List<ChallengeItem>, Throwable>) {
        when (filter) {
            is LoadedValue.Loading -> {
                fragment.showLoading(this)
            }
            is LoadedValue.Failure -> {
                // A failure resumes the fragment's performance monitor and offers a button that
                // calls the view model's retry.
                fragment.onResume()
                fragment.showError(
                    this,
                    retry = View.OnClickListener {
                        fragment.viewModel.retry()
                    }
                )
            }
            is LoadedValue.Success -> {
                fragment.onStart()
                fragment.onStop3()
                val items = filter.value
                // An empty success returns right after adding the error card, so no challenge
                // cards are added. Its button refreshes instead of retrying.
                if (items.isEmpty()) {
                    fragment.showError(
                        this,
                        R.string.challenge_zero_upcoming_error,
                        View.OnClickListener {
                            fragment.viewModel.refresh()
                        },
                        R.string.challenge_view_challenges
                    )
                    return
                }

                items.forEach { item ->
                    val id = item.challenge().getId()

                    ChallengeCardBinder(
                        item,
                        onStart = { fragment.viewModel.start(id) },
                        onSelect = { fragment.viewModel.select(id) }
                    ).bind(this)
                }
            }
        }
    }
}
