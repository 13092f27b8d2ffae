/*
 * Wires the stacks screen. It finds its views, forwards resume and destroy to the view model, and
 * feeds the view model's uiState flow into StackEpoxyController. The controller calls the add
 * helpers here to build rows, and each click on a row, button or footer is routed to a view model
 * method. Dragging starts on ACTION_DOWN in a row's touch listener through StackDragHelper, which
 * reports each move as moveClass(from, to).
 */
package o

import shared.ViewExtensions
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.stackedclasses.digital.view.removeall.RemoveAllFooter
import com.calmevan.stackedclasses.digital.view.summary.StackSummary
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.R as UiR
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delegate for the stacks screen. Binds the stack list, the toolbar buttons and the remove-all footer,
 * and renders the view model's state through [StackEpoxyController].
 */
class StacksFragmentDelegate @Inject constructor(
    viewModelProvider: InstanceProvider<StacksViewModel>,
    private val lifecycleOwner: LifecycleOwner,
    private val dispatcherProvider: DispatcherProvider,
    private val resources: ResourceProvider,
    private val kotlinType: StacksLaunchMode
) : BaseViewDelegate(),
    DefaultLifecycleObserver {

    /**
     * Fetched once at construction and shared by every callback, action class and the controller.
     * It is declared above init, so it is already set if addObserver dispatches lifecycle events
     * at once.
     */
    internal val lifecycles: StacksViewModel = viewModelProvider.get()

    private val contentRoot: ViewGroup by delegatedViewFinder.findView(R.id.content_root, ViewGroup::class)
    private val toolbar: Toolbar by delegatedViewFinder.findView(R.id.toolbar, Toolbar::class)
    private val recycler: RecyclerView by delegatedViewFinder.findView(R.id.stacks_recycler, RecyclerView::class)
    internal val editButton: TextView by delegatedViewFinder.findView(R.id.edit_button, TextView::class)
    internal val doneButton: Button by delegatedViewFinder.findView(R.id.done_button, Button::class)
    internal val stackSummaryText: StackSummary by delegatedViewFinder.findView(R.id.classes_and_time_text, StackSummary::class)
    internal val secondaryToolbar: View by delegatedViewFinder.findView(R.id.secondary_toolbar, View::class)
    internal val removeAllFooter: RemoveAllFooter by delegatedViewFinder.findView(R.id.remove_all_footer, RemoveAllFooter::class)

    init {
        // If the owner is already resumed, the lifecycle registry replays onResume to this
        // observer during this call.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        lifecycles.onScreenResumed()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycles.onScreenDestroyed()
    }

    /**
     * Must be created before stackCallback, which receives this controller when it is initialised.
     */
    private val controller: StackEpoxyController = StackEpoxyController(this)

    /**
     * After a drop, the helper reports the source and target positions, and they go straight to
     * moveClass.
     */
    private val stackCallback = StackDragHelper(controller) { from, to ->
        lifecycles.moveClass(from, to)
    }

    /**
     * One listener instance is shared by every stack row model.
     */
    private val touchListener = View.OnTouchListener { view, motionEvent ->
        onItemTouch(this, view, motionEvent)
    }

    override fun onViewsBound(p0: BoundViews) {
        super.onViewsBound(p0)

        val decor = DividerItemDecoration(root.context, RecyclerView.VERTICAL)
        // Because of the !!, a missing divider drawable throws here instead of binding the list
        // without dividers.
        decor.setDrawable(resources.getDrawable(R.drawable.stacks_divider, root.context)!!)

        val linearLayoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.apply {
            layoutManager = linearLayoutManager
            adapter = controller.adapter
            addItemDecoration(decor)
        }
        // Attaches drag handling to the recycler after its layout manager and adapter are set.
        stackCallback.attach(recycler)

        // No back button in this launch mode
        if (kotlinType == StacksLaunchMode.TopLevel) {
            toolbar.apply {
                navigationIcon = null
            }
        } else {
            // In other launch modes the navigation icon acts as back and calls onBackClicked.
            toolbar.setNavigationOnClickListener { onDoneClicked(this, it) }
        }

        editButton.setOnClickListener { onEditClicked(this, it) }
        // The done button ends editing through finishEditing.
        doneButton.setOnClickListener { onClearAllClicked(this, it) }

        removeAllFooter.apply {
            setOnRemoveAllClicked {
                lifecycles.removeAll()
            }
        }

        // The flow is produced on the IO dispatcher. onEach runs on main, because the later flowOn
        // governs it. Collection stops when the lifecycle scope is cancelled.
        lifecycles.uiState()
            .flowOn(dispatcherProvider.io())
            .onEach {
                // Each new state makes the controller rebuild its models through buildModels.
                controller.setData(it)
            }
            .flowOn(dispatcherProvider.main())
            .launchIn(lifecycleOwner.lifecycleScope)

        // Pad the content root below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot) { v, insets -> onApplyInsets(this, v, insets) }
    }

    internal fun addUpNextItem(collector: ItemModelCollector, foreground: StackItem) {
        // Its delete action removes this exact item through deleteClass.
        UpNextItemModel(foreground, DeleteStackAction(this, foreground)).addTo(collector)
    }

    internal fun addStackItem(
        collector: ItemModelCollector,
        foreground: StackItem,
        editState: StackEditState,
        activeClassId: String?
    ) {
        // A row is marked active when its content id equals the active class id: an active id "c2"
        // highlights only the row whose content id is "c2".
        val isActive = activeClassId == foreground.content.id
        val isEditing = editState == StackEditState.EDITING
        StackItemModel(
            foreground,
            isActive,
            isEditing,
            touchListener,
            { lifecycles.selectClass(foreground) },
            { lifecycles.onDragStarted() },
            { lifecycles.deleteClass(foreground) }
        ).addTo(collector)
    }

    internal fun addEmptyStackItem(collector: ItemModelCollector) {
        EmptyStackModel { lifecycles.browseClasses() }.addTo(collector)
    }

    internal fun addErrorItem(collector: ItemModelCollector, onRetry: () -> Unit) {
        // Wrapping the action lets one card serve both retry after a failed load and finishEditing
        // after a failed save.
        val lambda = View.OnClickListener { view -> onRetryClicked(onRetry, view) }
        ErrorItemModel(
            id = "errorCard",
            bodyTextRes = R.string.stacks_error_body_text,
            buttonTextRes = R.string.stacks_error_button_text,
            onButtonClick = lambda,
            styleRes = UiR.style.ListErrorItemStyle_Dark
        ).addTo(collector)
    }

    companion object {
        @JvmStatic
        private fun onDoneClicked(graphs: StacksFragmentDelegate, v: View) {
            graphs.lifecycles.onBackClicked()
        }

        @JvmStatic
        private fun onEditClicked(graphs: StacksFragmentDelegate, v: View) {
            graphs.lifecycles.startEditing()
        }

        @JvmStatic
        private fun onClearAllClicked(graphs: StacksFragmentDelegate, v: View) {
            graphs.lifecycles.finishEditing()
        }

        @JvmStatic
        private fun onRetryClicked(function: () -> Unit, v: View) {
            function()
        }

        @JvmStatic
        private fun onItemTouch(graphs: StacksFragmentDelegate, draggedView: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The row view's tag, turned into a string, tells the drag helper which item
                    // to lift.
                    graphs.stackCallback.startDrag(draggedView.tag.toString())
                    graphs.lifecycles.onDragStarted()
                    // performClick is called here so the touch is still reported as a click, since
                    // returning true consumes the event.
                    draggedView.performClick()
                }
            }

            // Returning true consumes every touch event on the row, not only ACTION_DOWN.
            return true
        }

        @JvmStatic
        private fun onApplyInsets(graphs: StacksFragmentDelegate, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemWindows = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            ViewExtensions.applyInsetsPadding(graphs.contentRoot, systemWindows, top = true)
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }
}
