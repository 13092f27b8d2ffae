/*
 * Drives a screen listing stacks. Views are bound by id, and each StacksState from the view model
 * is turned into Epoxy models and visible toolbar controls. Taps, drags and removals go back to
 * the view model. The delegate watches its owner's lifecycle: it refreshes on resume and closes
 * the view model on destroy, while onViewCreated attaches the list, the listeners, the state
 * collection and the insets.
 */
package com.calmevan.stackedclasses.digital

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.stackedclasses.digital.view.removeall.RemoveAllFooter
import com.calmevan.stackedclasses.digital.view.summary.StackSummary
import com.calmevan.ui.digital.R as UiR
import com.calmevan.ui.digital.button.Button
import common.Delegate
import common.DelegateHost
import common.DispatcherProvider
import common.DrawableProvider
import common.EmptyStacksModel
import common.ListErrorItem
import common.NavigationMode
import common.StackCardModel
import common.StackDragHelper
import common.StackItem
import common.StackItemModel
import common.StacksMode
import common.StacksState
import common.StacksViewModel
import common.applyInsets
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StacksFragmentDelegate @Inject constructor(
  viewModelProvider: Provider<StacksViewModel>,
  private val lifecycleOwner: LifecycleOwner,
  private val dispatchers: DispatcherProvider,
  private val drawableProvider: DrawableProvider,
  private val navigationMode: NavigationMode,
) : Delegate(), DefaultLifecycleObserver {

  /**
   * Obtained once at construction, so this delegate keeps a single view model instance for its
   * whole life.
   */
  internal val viewModel = viewModelProvider.get()
  private val contentRoot: ViewGroup by viewBinder.bind(R.id.content_root, ViewGroup::class)
  private val toolbar: Toolbar by viewBinder.bind(R.id.toolbar, Toolbar::class)
  private val recycler: RecyclerView by viewBinder.bind(R.id.stacks_recycler, RecyclerView::class)
  private val editButton: TextView by viewBinder.bind(R.id.edit_button, TextView::class)
  private val doneButton: Button by viewBinder.bind(R.id.done_button, Button::class)
  private val stackSummaryText: StackSummary by viewBinder.bind(R.id.classes_and_time_text, StackSummary::class)
  private val secondaryToolbar: View by viewBinder.bind(R.id.secondary_toolbar, View::class)
  private val removeAllFooter: RemoveAllFooter by viewBinder.bind(R.id.remove_all_footer, RemoveAllFooter::class)

  /**
   * Registering here is what makes onResume and onDestroy below run for the owner's lifecycle.
   */
  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  /**
   * Each build first switches the controls by mode: editing shows Done and the remove-all footer
   * and hides Edit, the summary and the secondary toolbar. The list then takes one of three
   * branches. An error wins over everything, so a state with hasError and five items shows only
   * the error card. Otherwise the up-next card, if there is one, comes before the stack rows.
   */
  private val controller = object : TypedEpoxyController<StacksState>() {
    override fun buildModels(data: StacksState) {
      val editing = data.mode == StacksMode.EDITING
      editButton.isVisible = !editing
      doneButton.isVisible = editing
      stackSummaryText.isVisible = !editing
      secondaryToolbar.isVisible = !editing
      removeAllFooter.isVisible = editing

      when {
        data.hasError -> showError { viewModel.refresh() }
        data.items.isEmpty() -> showEmpty()
        else -> {
          data.upNext?.let { addStackCard(it) }
          data.items.forEach { addStackItem(it, data.mode, data.draggingId) }
        }
      }
    }
  }

  /**
   * Reports each drag move to the view model as a from and to adapter position.
   */
  private val containerMappings = StackDragHelper(controller) { fromPosition: Int, toPosition: Int ->
    viewModel.onStackMoved(fromPosition, toPosition)
  }

  // Starts dragging the touched stack item as soon as it is pressed.
  private val divider = View.OnTouchListener { view, event ->
    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
      // The touched view's tag is used as the id of the stack to drag.
      containerMappings.startDrag(view.tag.toString())
      viewModel.onReorderStarted()
      view.performClick()
    }

    // Returning true consumes every event, the ACTION_DOWN ones included, so other touch handling
    // on the handle never sees it.
    true
  }

  override fun onResume(owner: LifecycleOwner) {
    viewModel.refresh()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    viewModel.close()
  }

  override fun onViewCreated(host: DelegateHost) {
    super.onViewCreated(host)
    // The list divider uses the stacks_divider drawable, loaded through the injected provider.
    DividerItemDecoration(rootView.context, DividerItemDecoration.VERTICAL).apply {
      val stacksDivider = R.drawable.stacks_divider
      setDrawable(drawableProvider.getDrawable(stacksDivider, rootView.context))
    }.let { divider ->
      recycler.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = controller.adapter
        addItemDecoration(divider)
        // Attached after the adapter is set, so the drag helper works on the list Epoxy fills.
        containerMappings.attachToRecyclerView(this)
      }
    }

    // In Compact mode the navigation icon is removed instead of being given a back action.
    if (navigationMode != NavigationMode.Compact) {
      toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    } else {
      toolbar.setNavigationIcon(null)
    }

    editButton.setOnClickListener { viewModel.onEditClicked() }
    doneButton.setOnClickListener { viewModel.onDoneClicked() }
    removeAllFooter.setOnRemoveAllClicked {
      viewModel.onRemoveAllClicked()
    }

    // Each flowOn affects only the operators above it. The state is therefore produced on the io
    // dispatcher, and setData runs on the computation dispatcher. Collection stops when the
    // lifecycle scope is cancelled.
    viewModel.state
      .flowOn(dispatchers.io)
      .onEach(controller::setData)
      .flowOn(dispatchers.computation)
      .launchIn(lifecycleOwner.lifecycleScope)

    setupWindowInsets()
  }

  private fun setupWindowInsets() {
    // The insets are returned unconsumed, so child views still receive them after contentRoot
    // applies them.
    ViewCompat.setOnApplyWindowInsetsListener(contentRoot) { _, compat ->
      val systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
      contentRoot.applyInsets(
        systemBars,
        addBottomMargin = true,
      )
      compat
    }
  }

  private fun EpoxyController.showError(onRetry: () -> Unit) {
    ListErrorItem(
      tag = "errorCard",
      bodyText = R.string.stacks_error_body_text,
      actionText = R.string.stacks_error_button_text,
      actionClickListener = { onRetry() },
      itemStyle = UiR.style.ListErrorItemStyle_Dark,
    ).addTo(this)
  }

  private fun EpoxyController.addStackItem(
    item: StackItem,
    mode: StacksMode,
    draggingId: String?,
  ) {
    // A row counts as dragging only when draggingId equals its stack id. The same touch listener
    // is passed to every row for its drag handle.
    StackItemModel(
      item,
      draggingId == item.stack.id,
      mode == StacksMode.EDITING,
      divider,
      { viewModel.onStackClicked(item) },
      { viewModel.onReorderStarted() },
      { viewModel.onRemoveClicked(item) },
    ).addTo(this)
  }

  private fun EpoxyController.addStackCard(item: StackItem) {
    StackCardModel(item) { viewModel.onCardClicked(item) }.addTo(this)
  }

  private fun EpoxyController.showEmpty() {
    EmptyStacksModel { viewModel.onBrowseClassesClicked() }.addTo(this)
  }
}
