/*
 * Feeds achievement category load results into a list controller that drives a vertical
 * RecyclerView. When the view is created, it starts collecting the loader's category flow in the
 * lifecycle owner's scope and hands each emitted result to the controller. It then gives the
 * recycler the controller's adapter. refresh() asks the same loader to reload, and onViewDestroyed
 * releases the recycler.
 */
package com.calmevan.profile.screen.achievements

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.AchievementCategory
import common.AchievementCategoriesLoader
import common.BaseViewDelegate
import common.HostView
import javax.inject.Inject as Injected
import common.InstanceProvider
import common.LifecycleHost
import common.LifecycleScopes
import common.ListController
import common.LoadResult
import common.R
import common.RecyclerViews
import common.ViewLifecycleListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Manages UI interaction in [AchievementsListFragment].
 *
 */
internal class AchievementsListFragmentDelegate @Injected constructor(
    private val controller: ListController<LoadResult<List<AchievementCategory>, Throwable>>,
    valueHandlerProvider: InstanceProvider<AchievementCategoriesLoader>
) : BaseViewDelegate(), ViewLifecycleListener {

    /**
     * Obtained once at construction, so refresh() and the collection in onViewCreated share one
     * loader instance.
     */
    private val valueHandler: AchievementCategoriesLoader = valueHandlerProvider.get()
    internal val recycler: RecyclerView by views().bind(
        R.id.achievements_recycler,
        RecyclerView::class
    )

    override fun onViewCreated(view: HostView, lifecycleOwner: LifecycleHost) {
        valueHandler.categories()
            .onEach {
                // Success and failure results both go to the controller unchanged.
                controller.setData(it)
            }
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))

        // Initialize recycler views
        recycler.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = controller.getAdapter()
            // Null disables RecyclerView's default item change animations.
            itemAnimator = null
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    fun refresh() {
        // Reloaded data reaches the list through the flow collected in onViewCreated, not through
        // this call.
        valueHandler.refresh()
    }

    override fun onViewDestroyed() {
        RecyclerViews.release(recycler)
    }
}
