/*
 * Shows completed challenges in a grid RecyclerView driven by an Epoxy controller. Once the view
 * is created, each emission of the view model's filters flow goes to setData, which rebuilds the
 * models. Loading gives a full-row spinner, failure or an empty result gives an error card, and
 * any other success gives one clickable card per item. A second flow, narrowed to successful
 * items, reports loaded data back to the view model. updateLayout relies on onViewCreated having
 * set the grid layout manager.
 */
package o

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompletedChallengesFragmentDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<CompletedChallengesViewModel>,
    private val resources: ResourceProvider,
    featureFlags: FeatureFlagProvider
) : BaseFragment() {

    /**
     * The flag is read once at construction, so a later change to it is not seen by this instance.
     */
    private val isGridEnabled =
        featureFlags.isEnabled(FeatureFlagKeys.completedChallengesGrid)

    private val viewModel = viewModelProvider.get()
    private val recycler by viewBinder().bind(R.id.fragment_completed_challenges_recycler, RecyclerView::class)
    /**
     * The decoration set in onViewCreated applies this same pixel gap on all four sides of every
     * item.
     */
    private val spacing = resources.dimenPx(R.dimen.xxSmall_6dp)

    // Full-row models span the current column count.
    private val spanCount = spanSizeOf { columnCount() }

    private val controller = object : TypedEpoxyController<ChallengesState<List<CompletedChallengeItem>, Throwable>>() {

        override fun buildModels(state: ChallengesState<List<CompletedChallengeItem>, Throwable>) {

            when (state) {
                is ChallengesState.Loading -> {
                    addLoading()
                }

                is ChallengesState.Error -> {
                    addErrorCard(
                        listener = View.OnClickListener { viewModel.load() }
                    )
                }

                is ChallengesState.Success -> {
                    // An empty success is shown as an error card with its own message and button
                    // text, and its button calls retry instead of load.
                    if (state.items.isEmpty()) {
                        addErrorCard(
                            message = R.string.challenge_zero_completed_error,
                            listener = View.OnClickListener { viewModel.retry() },
                            buttonText = R.string.challenge_view_challenges
                        )
                    } else {
                        state.items.forEach { challenge ->
                            ChallengeItemModel(
                                challengeItemState = challenge.item,
                                onClickListener = View.OnClickListener {
                                    viewModel.selectChallenge(challenge.item.id)
                                }
                            ).withSpanSize(spanSizeOf(SpanCountProvider)).addTo(this)
                        }
                    }
                }
            }
        }
    }

    private fun columnCount(): Int {
        return resources.integer(R.integer.completed_challenges_list_column_count)
    }

    private fun EpoxyModelCollector.addLoading() {
        progressModel().withSpanSize(spanCount).addTo(this)
    }

    /**
     * The fixed id allows only one error card per build, and this holds because each branch of the
     * when adds at most one.
     */
    private fun EpoxyModelCollector.addErrorCard(
        @StringRes message: Int = R.string.something_went_wrong,
        listener: View.OnClickListener,
        @StringRes buttonText: Int = R.string.try_again
    ) {
        ErrorCardModel(
            id = "errorCard",
            message = message,
            listener = listener,
            buttonText = buttonText
        ).withSpanSize(spanCount).addTo(this)
    }

    override fun onViewCreated(host: DelegateHost, owner: ViewOwner) {
        super.onViewCreated(host, owner)

        // The column count comes from a resource, and the controller's span lookup lets the
        // loading and error models fill a whole row.
        recycler.layoutManager = GridLayoutManager(recycler.context, columnCount(), GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        recycler.adapter = controller.adapter
        recycler.addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))

        // Collected in owner.viewScope, and each emission rebuilds the whole model list.
        viewModel.filters
            .onEach {
                controller.setData(it)
            }
            .launchIn(owner.viewScope)

        // Only items whose state is a success reach this handler.
        ChallengeItemFlow(viewModel.items)
            .onEach {
                // The filter lets only success states through, so the data is read from a success
                // here.
                viewModel.onDataLoaded(it.state.data)
                if (isGridEnabled) {
                    viewModel.onFeatureEnabled()
                }
            }
            .launchIn(owner.viewScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerCleaner.release(recycler)
    }

    fun refresh() {
        viewModel.refresh()
    }

    fun updateLayout() {
        // This needs onViewCreated to have run first, because before that the layout manager is
        // null and the !! throws.
        recycler.layoutManager!!.let {
            val gridLayoutManager = it as GridLayoutManager
            // Re-reading the resource lets a new column count take effect, and spanCount reads it
            // too, so full-row models still fill the row.
            gridLayoutManager.spanCount = columnCount()
        }
        val horizontalSpacing =
            resources.dimenPx(R.dimen.completed_challenges_recycler_horizontal_padding)
        val verticalSpacing =
            resources.dimenPx(R.dimen.completed_challenges_recycler_vertical_padding)

        recycler.setPaddingRelative(
            horizontalSpacing, verticalSpacing, horizontalSpacing,
            verticalSpacing
        )
        // Makes the spacing decoration recompute its offsets for the new padding and column count.
        recycler.invalidateItemDecorations()
    }
}
