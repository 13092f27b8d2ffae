/*
 * Runs the TV class-details screen. It binds a paged vertical list, feeds every class-details
 * state from the view model into the Epoxy controller, and shows the hero panel and sticky header
 * only on success. Remote keys that no view consumed are mapped to starting the class, toggling
 * the bookmark, or moving one page. The controller calls back into this delegate's extension
 * functions to add the models. onViewsBound must run before rendering or key handling, and
 * onViewsUnbound detaches the adapter and key listener and resets paging.
 */
package o

import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.tv.HeroPanel
import com.calmevan.classdetails.digital.tv.StickyHeader
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.showClassPlan
import com.raltabex.dto.extensions.showMusicPlaylist
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClassDetailsTvDelegate @InjectedConstructor constructor(
    host: TvDelegateHost<ClassDetailsViewModel>,
    scope: TvDelegateScope
) : ClassDetailsBaseDelegate(host, scope) {

    private val heroPanel: HeroPanel by viewBinder().bind(R.id.class_details_hero_panel, HeroPanel::class)
    private val stickyHeader: StickyHeader by viewBinder().bind(R.id.class_details_sticky_header, StickyHeader::class)
    private val pageList: RecyclerView by viewBinder().bind(R.id.class_details_recycler, RecyclerView::class)

    /**
     * The controller holds this delegate and calls its show/hide and setter methods while building
     * models.
     */
    private val controller = ClassDetailsTvController(this)

    private var layoutManager: LinearLayoutManager? = null
    /**
     * The index of the page last reached by a remote scroll key. Only scrollPage changes it, and
     * unbinding resets it to 0.
     */
    private var currentPage: Int = 0

    /**
     * Kept as a field so the same listener instance can be removed in onViewsUnbound.
     */
    private val unhandledKeyListener =
        ViewCompat.OnUnhandledKeyEventListenerCompat { view, event -> onUnhandledKey(view, event) }
    private var keyListenerRoot: View? = null

    override fun onViewsBound(views: BoundViews, lifecycle: ViewLifecycle) {
        super.onViewsBound(views, lifecycle)

        layoutManager = LinearLayoutManager(pageList.context, LinearLayoutManager.VERTICAL, false)

        pageList.apply {
            // The qualified `this@` is needed because inside `apply` a bare `layoutManager` means
            // the RecyclerView's own property.
            layoutManager = this@ClassDetailsTvDelegate.layoutManager
            adapter = controller.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            // Snapping stops each scroll on a single item, so each model acts as one page.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        heroPanel.apply {
            setStartButtonClickListener(::onPlayPauseClick)
            setBookmarkClickListener(::onBookmarkClick)
        }

        val root = RootViews.rootViewOf(this)
        // This listener receives only key events that no view in the hierarchy handled.
        ViewCompat.addOnUnhandledKeyEventListener(root, unhandledKeyListener)
        keyListenerRoot = root

        // Each emitted state re-renders the list and panels, collected in the view lifecycle's
        // coroutine scope.
        viewModel.classDetailsState
            .onEach { state -> renderClassDetails(state) }
            .launchIn(lifecycle.coroutineScope)
    }

    override fun onViewsUnbound() {
        pageList.adapter = null
        pageList.recycledViewPool.clear()
        keyListenerRoot?.let { ViewCompat.removeOnUnhandledKeyEventListener(it, unhandledKeyListener) }
        keyListenerRoot = null
        currentPage = 0
    }

    internal fun EpoxyModelCollector.setClassDetails(classDetails: ClassDetails) {
        ClassInformationModel("classInformation", classDetails).addTo(this)
    }

    internal fun EpoxyModelCollector.setPlaylist(classDetails: ClassDetails) {
        // Whether a playlist and a class plan appear decides whether the success state has one,
        // two or three pages.
        if (!classDetails.showMusicPlaylist) return
        PlaylistModel("playlist", classDetails).addTo(this)
    }

    internal fun EpoxyModelCollector.setClassPlan(classDetails: ClassDetails) {
        if (!classDetails.showClassPlan) return
        ClassPlanModel("classPlan", classDetails).addTo(this)
    }

    private fun onPlayPauseClick(view: View) {
        viewModel.startClass()
    }

    private fun onBookmarkClick(view: View) {
        viewModel.toggleBookmark()
    }

    private fun onUnhandledKey(view: View, event: KeyEvent): Boolean = dispatchKey(event)

    private fun dispatchKey(keyEvent: KeyEvent): Boolean {
        // Only key-down events act, so one press does not trigger twice on key-up.
        if (keyEvent.action != KeyEvent.ACTION_DOWN) return false

        // Key codes with no remote mapping return false and leave the event unhandled.
        val key = TvRemoteKey.fromKeyCode(keyEvent.keyCode) ?: return false
        return when (key) {
            TvRemoteKey.PLAY_PAUSE -> {
                viewModel.startClass()
                true
            }
            TvRemoteKey.BOOKMARK -> {
                viewModel.toggleBookmark()
                true
            }
            TvRemoteKey.SCROLL_UP, TvRemoteKey.SCROLL_DOWN ->
                scrollPage(
                    nextPage = key == TvRemoteKey.SCROLL_DOWN
                )
        }
    }

    private fun scrollPage(nextPage: Boolean): Boolean {
        // Without an adapter, for example after unbinding, no scroll happens.
        val pageAdapter = pageList.adapter ?: return false
        val page = if (nextPage) currentPage + 1 else currentPage - 1
        // With 3 items and currentPage 2, SCROLL_DOWN gives 3, which is at least 3, so it returns
        // false. At page 0, SCROLL_UP gives -1, which is also rejected.
        if (page < 0 || page >= pageAdapter.itemCount) return false
        pageList.smoothScrollToPosition(page)
        // The index updates at once, while the smooth scroll is still moving.
        currentPage = page
        return true
    }

    private fun renderClassDetails(classDetailsState: LoadedValue<ClassDetailsState, out Throwable>) {
        controller.setData(classDetailsState)
        // Visibility is read before it is updated, so focus is requested only on a
        // hidden-to-visible change.
        val heroPanelWasVisible = heroPanel.isViewVisible()
        // On loading or error both panels are hidden, and only the list shows.
        heroPanel.setViewVisible(classDetailsState.isSuccess())
        stickyHeader.setViewVisible(classDetailsState.isSuccess())
        classDetailsState.onSuccess { _, state ->
            heroPanel.setClassDetailsState(state)
            // Focus the hero panel only when it has just become visible.
            if (!heroPanelWasVisible) {
                heroPanel.requestDefaultFocus()
            }
            stickyHeader.setClass(state.classDetails.ride)
        }
    }
}
