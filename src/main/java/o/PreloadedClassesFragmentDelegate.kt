/*
 * Connects a screen's views to its view model. When the view is created, it attaches the
 * controller's adapter and a grid layout, and sends toolbar, button and list clicks to the view
 * model. It then collects the view model's screen states for as long as the owner lives. Each
 * state sets the title, feeds the controller and picks the toolbar icons. onDestroyView undoes
 * this setup before the superclass teardown, and updateLayout can reapply the span count, paddings
 * and decorations later.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesListEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PreloadedClassesFragmentDelegate @Injected constructor(viewModelProvider: InstanceProvider<PreloadedClassesViewModel>, private val controller: PreloadedClassesListEpoxyController, private val decorator: RecyclerDecorator, private val spanProvider: SpanCountProvider, private val dimens: DimenResolver) : FragmentDelegate() {
    /**
     * Keeps the exact observer returned by the controller so onDestroyView can unregister it. It
     * is null whenever no view exists.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    private val recycler: RecyclerView by viewBinder().bind(R.id.fragment_preloaded_classes_recycler, RecyclerView::class)
    private val toolbar: Toolbar by viewBinder().bind(R.id.fragment_preloaded_classes_toolbar, Toolbar::class)
    private val title: TextView by viewBinder().bind(R.id.fragment_preloaded_classes_title, TextView::class)
    private val editOrDeleteButton: ImageView by viewBinder().bind(R.id.fragment_preloaded_classes_toolbar_icon, ImageView::class)

    // Obtained once the view bindings above are declared.
    private val viewModel: PreloadedClassesViewModel = viewModelProvider.get()

    override fun onViewCreated(container: ViewContainer, owner: DelegateLifecycle) {
        super.onViewCreated(container, owner)
        recycler.adapter = controller.adapter
        setUpLayoutManager()
        setUpToolbarNavigation()
        controller.setOnSelectAllClickedListener { viewModel.selectAll() }
        controller.setOnLongClickedListener { viewModel.onLongClicked() }
        controller.setOnItemSelectIconClickedListener { viewModel.search(it) }

        // The adapter is assigned above first, so the observer is attached to the adapter the
        // recycler actually uses.
        adapterDataObserver = controller.attachAdapterObserver(recycler)
        // The collection runs in a scope tied to owner, so state updates stop together with that
        // lifecycle.
        viewModel.screenStates().onEach { setPreloadedScreenState(it) }
            .launchIn(DelegateScopes.scope(owner))

        editOrDeleteButton.setOnClickListener { viewModel.onEditOrDeleteClicked() }
    }

    override fun onDestroyView() {
        // The observer is unregistered before the recycler and controller are released, so no data
        // change reaches a torn-down view.
        adapterDataObserver?.let { controller.adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        RecyclerUtils.release(recycler)
        decorator.release()
        controller.clearClickedListeners()
        controller.cancelPendingModelBuild()
        super.onDestroyView()
    }

    /**
     * This must run only after onViewCreated, because the cast and the non-null assertion need the
     * GridLayoutManager that setUpLayoutManager installs.
     */
    fun updateLayout() {
        (recycler.layoutManager!! as GridLayoutManager).spanCount = spanProvider.spanCount()
        // Decoration offsets depend on the span count, so they are recomputed after the count
        // changes.
        recycler.invalidateItemDecorations()
        ViewUtils.setStartPadding(
            recycler,
            dimens.pixels(R.dimen.classes_list_start_padding)
        )
        ViewUtils.setEndPadding(
            recycler,
            dimens.pixels(R.dimen.classes_list_end_padding)
        )
        ViewUtils.setTopPadding(
            recycler,
            dimens.pixels(R.dimen.small_12dp)
        )
        // Decorations are applied again after the paddings are reset.
        decorator.decorate(recycler)
    }

    fun onBackPressedFromScreen() {
        viewModel.onBackClicked()
    }

    private fun setUpLayoutManager() {
        val gridLayoutManager = GridLayoutManager(
            recycler.context,
            spanProvider.spanCount()).apply {
            // The controller's lookup lets some items cover more than one column of the grid.
            spanSizeLookup = controller.spanSizeLookup
        }
        recycler.layoutManager = gridLayoutManager
        decorator.decorate(recycler)
    }

    private fun setUpToolbarNavigation() {
        toolbar.setNavigationOnClickListener { viewModel.onNavigationClicked() }
    }

    private fun setPreloadedScreenState(state: PreloadedScreenState) {
        title.text = state.title
        controller.setData(state)
        setEditIcon(state.toolbarState)
        setNavigationIcon(state.toolbarState)
        // The edit or delete button is shown only when the state holds at least one item.
        ViewUtils.setVisible(editOrDeleteButton, state.items.isNotEmpty())
    }

    private fun setEditIcon(state: ToolbarState) {
        // Selecting shows the edit icon and None shows the disabled trash icon. Every other state
        // falls to the enabled trash icon.
        val editIcon = when (state) {
            is ToolbarState.Selecting -> R.drawable.ic_edit_preload
            is ToolbarState.None -> R.drawable.ic_preload_trash_disabled
            else -> R.drawable.ic_preload_trash_enabled
        }
        editOrDeleteButton.setImageResource(editIcon)
        // The button is disabled only when the state equals None; every other state leaves it
        // clickable.
        editOrDeleteButton.isEnabled = state != ToolbarState.None
    }

    private fun setNavigationIcon(state: ToolbarState) {
        // Selecting shows a back chevron, and every other state shows the close icon.
        val navigationIcon = if (state is ToolbarState.Selecting) {
            R.drawable.ic_chevron_back
        } else {
            R.drawable.ic_preload_close
        }
        toolbar.setNavigationIcon(navigationIcon)
    }

}
