/*
 * Shows achievement categories in a vertical list: each state emitted by the view model's
 * achievements flow is passed to the consumer, whose adapter backs the recycler. Collection runs
 * in the view lifecycle scope, and reload asks the view model to refresh.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.AchievementCategory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class AchievementsFragment @Inject constructor(
    private val consumer: DataConsumer<@JvmSuppressWildcards ResourceState<List<AchievementCategory>, Throwable>>,
    private val viewBinder: ViewBinder,
    viewModelProvider: checkOffset<AchievementsViewModel>
) : BaseFragment(), ScreenComponent {

    private val viewModel = viewModelProvider.get()
    internal val recycler: RecyclerView by viewBindings().bind(R.id.achievements_recycler, RecyclerView::class)

    override fun onViewCreated(view: ViewContainer, owner: ViewLifecycle) {
        // Every emitted state, including errors wrapped in ResourceState, goes to the consumer;
        // collection is launched in owner.viewScope.
        viewModel.achievements
            .onEach { consumer.setData(it) }
            .launchIn(owner.viewScope)

        val safeRecycler = recycler

        safeRecycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        safeRecycler.adapter = consumer.adapter
        // A null item animator means item changes are applied without RecyclerView animations.
        safeRecycler.itemAnimator = null
        // The list container itself does not take focus, in either normal or touch mode.
        safeRecycler.isFocusable = false
        safeRecycler.isFocusableInTouchMode = false
        viewBinder.bindView(viewModel.asBindable(), safeRecycler as View)
    }

    fun reload() {
        viewModel.refresh()
    }

    override fun onDetach() {
        recycler.release()
    }
}
