/*
 * Drives a screen of preloaded classes: a grid recycler filled by an Epoxy controller, plus a
 * toolbar with a title, a navigation icon and an edit-or-delete icon. onViewsBound wires the
 * adapter, the grid layout and the toolbar, sends controller and button clicks to the view model,
 * and collects its screenState in a scope tied to the view lifecycle. Each emitted state redraws
 * the title, the list data and both icons. onDetach undoes this wiring, and applyLayout can be
 * called later to recompute the span count and padding.
 */
package app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesListEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.checkOffset
import javax.inject.Inject
import o.setShown

class PreloadedClassesFragmentDelegate @Inject constructor(provider: checkOffset<PreloadedClassesViewModel>, private val classesController: PreloadedClassesListEpoxyController, private val delegate: RecyclerDecorator, private val spanConfig: SpanCountProvider, private val resources: ResourceProvider) : BaseFragmentDelegate() {

    /**
     * Kept so onDetach can unregister exactly the observer that registerDataObserver returned;
     * null means none is registered.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    private val recycler: androidx.recyclerview.widget.RecyclerView
        by viewBinder().bind(ClassesListR.id.fragment_preloaded_classes_recycler, androidx.recyclerview.widget.RecyclerView::class)
    private val toolbar: androidx.appcompat.widget.Toolbar
        by viewBinder().bind(ClassesListR.id.fragment_preloaded_classes_toolbar, androidx.appcompat.widget.Toolbar::class)
    private val title: TextView
        by viewBinder().bind(ClassesListR.id.fragment_preloaded_classes_title, TextView::class)
    private val editOrDeleteButton: ImageView
        by viewBinder().bind(ClassesListR.id.fragment_preloaded_classes_toolbar_icon, ImageView::class)

    /**
     * Resolved once at construction, so every listener and the state collection share one view
     * model instance.
     */
    private val viewModel: PreloadedClassesViewModel = provider.get()

    override fun onViewsBound(view: DelegateHost, lifecycle: ViewLifecycle) {
        super.onViewsBound(view, lifecycle)

        // The controller's adapter goes in first; setupLayoutManager then pairs the grid with that
        // same controller's span size lookup.
        recycler.adapter = classesController.adapter
        setupLayoutManager()
        setupToolbar()

        classesController.setOnSelectAllClickedListener { viewModel.selectAll() }
        // Passes back the Boolean returned by viewModel.onLongClicked to the controller.
        classesController.setOnLongClickedListener { v -> canEdit(this, v) }
        classesController.setOnItemSelectIconClickedListener(viewModel::onIconClicked)

        adapterDataObserver = classesController.registerDataObserver(recycler)

        // The collection's scope comes from the view lifecycle, not the delegate, so updates stop
        // with that lifecycle.
        viewModel.screenState
            .onEach(::setPreloadedScreenState)
            .launchIn(ViewScopes.scopeOf(lifecycle))

        editOrDeleteButton.setOnClickListener { v -> onEditClicked(this, v) }
    }

    override fun onDetach() {
        // Undoes the registration from onViewsBound before the recycler is released.
        adapterDataObserver?.let { classesController.adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null

        recycler.release()
        delegate.detach()
        classesController.clearClickedListeners()
        classesController.cancelPendingModelBuild()
        super.onDetach()
    }

    /**
     * Requires setupLayoutManager to have run, since the cast fails unless a GridLayoutManager is
     * installed. It rereads spanConfig so a changed count applies, and it invalidates decorations
     * so they are measured again for the new count.
     */
    fun applyLayout() {
        (recycler.layoutManager as GridLayoutManager).spanCount =
            spanConfig.spanCount()
        recycler.invalidateItemDecorations()
        recycler.setPaddingLeft(resources.dimensionPixelSize(ClassesListR.dimen.classes_list_start_padding))
        recycler.setPaddingRight(resources.dimensionPixelSize(ClassesListR.dimen.classes_list_end_padding))
        recycler.setPaddingTop(resources.dimensionPixelSize(CoreUiR.dimen.small_12dp))
        delegate.attach(recycler)
    }

    fun refresh() {
        viewModel.refresh()
    }

    private fun setupLayoutManager() {
        // With a span count of 3, an item whose lookup returns 3 fills a whole row and one
        // returning 1 takes a third.
        val lm = GridLayoutManager(recycler.context, spanConfig.spanCount())
            .apply { spanSizeLookup = classesController.spanSizeLookup }
        recycler.layoutManager = lm
        delegate.attach(recycler)
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { v -> onBackClick(this, v) }
    }

    private fun setNavigationIcon(preloadedBarState: PreloadedBarState) {
        // Only Browsing shows the back chevron; every other bar state shows the close icon.
        val icon = when (preloadedBarState) {
            is PreloadedBarState.Browsing -> CoreUiR.drawable.ic_chevron_back
            else -> PreloadR.drawable.ic_preload_close
        }
        toolbar.setNavigationIcon(icon)
    }

    // Edit icon while browsing; otherwise a trash icon that is disabled while nothing is selected
    private fun updateIcon(preloadedBarState: PreloadedBarState) {
        val icon = when (preloadedBarState) {
            is PreloadedBarState.Browsing -> PreloadR.drawable.ic_edit_preload
            is PreloadedBarState.NoneSelected -> PreloadR.drawable.ic_preload_trash_disabled
            else -> PreloadR.drawable.ic_preload_trash_enabled
        }
        editOrDeleteButton.setImageResource(icon)
        editOrDeleteButton.isEnabled = preloadedBarState != PreloadedBarState.NoneSelected
    }

    private fun setPreloadedScreenState(preloadedScreenState: PreloadedScreenState) {
        title.text = preloadedScreenState.title
        classesController.setData(preloadedScreenState)
        updateIcon(preloadedScreenState.state)
        setNavigationIcon(preloadedScreenState.state)
        // If the class list is empty the button is hidden, whatever the bar state.
        editOrDeleteButton.setShown(preloadedScreenState.classes.isNotEmpty())
    }

    /**
     * Each helper takes the delegate explicitly and forwards to its view model; the View argument
     * is never read.
     */
    internal companion object {
        fun onBackClick(classesFragmentDelegate: PreloadedClassesFragmentDelegate, v: View) =
            classesFragmentDelegate.viewModel.onNavigationClicked()

        fun onEditClicked(classesFragmentDelegate: PreloadedClassesFragmentDelegate, v: View) =
            classesFragmentDelegate.viewModel.onEditClicked()

        fun canEdit(classesFragmentDelegate: PreloadedClassesFragmentDelegate, v: View): Boolean =
            classesFragmentDelegate.viewModel.onLongClicked()
    }
}
