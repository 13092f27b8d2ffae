/*
 * Drives a TV class-details screen. bind sets up a vertical list that snaps to one page at a time
 * and is fed by the controller's adapter. It also wires the hero panel buttons, registers a key
 * listener on the root view and collects the view model's state within the lifecycle host's scope.
 * Each state emission goes to renderClassDetails, which passes it to the controller and shows the
 * hero panel and sticky header once loaded. Remote keys start the class, bookmark it or scroll one
 * page. unbind undoes the listener and adapter, and the load functions add named models to a
 * ModelReceiver.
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

internal class ClassDetailsTvView @Injected constructor(
    viewModelSupplier: ViewModelSupplier<ClassDetailsViewModel>,
    intent: ClassDetailsArgs
) : ClassDetailsPresenter(viewModelSupplier, intent) {

    private val heroPanel by viewBinder().bind(R.id.class_details_hero_panel, HeroPanel::class)

    private val stickyHeader by viewBinder().bind(R.id.class_details_sticky_header, StickyHeader::class)

    private val pageList by viewBinder().bind(R.id.class_details_recycler, RecyclerView::class)

    /**
     * The controller is given this view as tvView.
     */
    private val controller = ClassDetailsTvViewController(tvView = this)
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Index of the page reached by key scrolling; only scrollPage changes it, and unbind resets it
     * to 0.
     */
    private var currentPosition = 0
    private val keyListener = ViewCompat.OnUnhandledKeyEventListenerCompat { _, event -> handleKey(event) }
    /**
     * Holds the view the listener was added to, so unbind removes it from that same view; null
     * means nothing is registered.
     */
    private var keyListenerView: View? = null

    override fun bind(
        host: ViewHost,
        intent: LifecycleHost
    ) {
        super.bind(host, intent)

        pageList.run {
            this@ClassDetailsTvView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setLayoutManager(this@ClassDetailsTvView.layoutManager)
            setAdapter(controller.adapter)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Snapping settles on a single item, matching the one-item steps taken by scrollPage.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        heroPanel.run {
            setStartButtonClickListener { viewModel().startClass() }
            setBookmarkClickListener { viewModel().bookmark() }
        }

        keyListenerView = rootView()
        ViewCompat.addOnUnhandledKeyEventListener(rootView(), keyListener)

        // Collection is launched in the scope of the lifecycle host, so it ends when that scope
        // does.
        viewModel().classDetailsState()
            .onEach(::renderClassDetails)
            .launchIn(scopeOf(intent))
    }

    override fun unbind() {
        keyListenerView?.let { ViewCompat.removeOnUnhandledKeyEventListener(it, keyListener) }
        keyListenerView = null
        currentPosition = 0
        pageList.run {
            adapter = null
            recycledViewPool.clear()
        }
    }

    private fun renderClassDetails(
        classDetailsState: LoadedValue<ClassDetailsState, out Throwable>
    ) {
        controller.setData(classDetailsState)

        // Visibility is read before setDisplayed changes it, so animateIn runs only when the panel
        // goes from hidden to loaded; a second loaded emission finds it already shown and skips
        // the animation.
        val animating = heroPanel.isDisplayed()
        heroPanel.setDisplayed(classDetailsState.isLoaded())
        stickyHeader.setDisplayed(classDetailsState.isLoaded())

        classDetailsState.onLoaded {
            heroPanel.setClassDetailsState(it)

            if (!animating) {
                heroPanel.animateIn()
            }

            stickyHeader.setClass(it.classDetails.ride)
        }
    }

    private fun handleKey(event: KeyEvent): Boolean {
        // Key-up events return false and stay unhandled, so each press acts once on its down
        // event.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        // Keys with no mapping return false so other handlers can receive them.
        val classKeyEvent = ClassKeyEvent.fromKeyCode(event.keyCode)
            ?: return false

        return when (classKeyEvent) {
            // let turns the Unit-returning call into true, marking the key as consumed.
            ClassKeyEvent.PLAY_PAUSE -> viewModel().startClass().let { true }
            ClassKeyEvent.BOOKMARK -> viewModel().bookmark().let { true }
            ClassKeyEvent.SCROLL_UP -> scrollPage(up = true)
            ClassKeyEvent.SCROLL_DOWN -> scrollPage(up = false)
        }
    }

    private fun scrollPage(up: Boolean): Boolean {
        val target = if (up) currentPosition - 1 else currentPosition + 1
        // The adapter is null after unbind.
        val adapter = pageList.adapter ?: return false
        val itemsCount = adapter.itemCount
        // With 3 items at position 0, up gives target -1, which is outside 0 until 3, so it
        // returns false and the position stays put. Down gives 1, which scrolls and stores 1.
        if (target in 0 until itemsCount) {
            pageList.smoothScrollToPosition(target)
            currentPosition = target
        } else {
            return false
        }

        return true
    }

    fun loadClassInformation(
        buildData: ModelReceiver,
        classDetails: ClassDetails
    ) {
        ClassInformationModel("classInformation", classDetails).addTo(buildData)
    }

    fun loadPlaylist(buildData: ModelReceiver, classDetails: ClassDetails) {
        // The playlist model is added only when the class enables its music playlist; the class
        // plan below follows the same rule.
        if (!classDetails.showMusicPlaylist) return
        PlaylistModel("playlist", classDetails).addTo(buildData)
    }

    fun loadClassPlan(buildData: ModelReceiver, classDetails: ClassDetails) {
        if (!classDetails.showClassPlan) return
        ClassPlanModel("classPlan", classDetails).addTo(buildData)
    }
}
