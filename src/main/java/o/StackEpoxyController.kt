/*
 * Turns each load state from the view model into list models and toolbar visibility. Loading and
 * failure hide the secondary toolbar and clear the footer state. Success passes the edit state to
 * the footer and then shows a spinner, an error card or the stack rows. The rows are built by
 * calling the delegate's add helpers with this controller as the collector.
 */
package o

import shared.ViewExtensions
import o.LoadedValue as LoadState
import com.airbnb.epoxy.TypedEpoxyController

class StackEpoxyController(private val graphs: StacksFragmentDelegate) :
    TypedEpoxyController<LoadState<StacksState, out Throwable>>() {

    override fun buildModels(p0: LoadState<StacksState, out Throwable>) {
        when (p0) {
            is LoadState.Loading -> {
                ViewExtensions.hideView(graphs.secondaryToolbar)
                graphs.removeAllFooter.setState(null)
                addLoadingItem()
            }
            is LoadState.Failure -> {
                ViewExtensions.hideView(graphs.secondaryToolbar)
                graphs.removeAllFooter.setState(null)
                // The error card's button reloads through retry.
                graphs.addErrorItem(this, RetryLoadAction(graphs))
            }
            is LoadState.Success -> {
                val model = p0.data
                val st = model.editState
                val uiModel = model.stack
                val deleteModel = model.activeClassId

                // The footer receives the edit state before the branch, so it updates in every
                // success case, SAVING and ERROR included.
                graphs.removeAllFooter.setState(st)
                when (st) {
                    StackEditState.SAVING -> {
                        ViewExtensions.hideView(graphs.secondaryToolbar)
                        addLoadingItem()
                    }
                    StackEditState.ERROR -> {
                        ViewExtensions.hideView(graphs.secondaryToolbar)
                        // In this error case the button calls finishEditing again instead of
                        // reloading.
                        graphs.addErrorItem(this, EnterEditModeAction(graphs))
                    }
                    else -> {
                        graphs.stackSummaryText.setStack(uiModel)
                        // The secondary toolbar is shown only when the stack holds at least one
                        // class.
                        ViewExtensions.setShown(graphs.secondaryToolbar, uiModel.classes.size > 0)
                        ViewExtensions.setShown(graphs.editButton, st == StackEditState.DEFAULT)
                        ViewExtensions.setShown(graphs.doneButton, st == StackEditState.EDITING)

                        if (uiModel.classes.isEmpty()) {
                            graphs.addEmptyStackItem(this)
                        } else {
                            uiModel.classes.forEachIndexed { index, foreground ->
                                if (index == 0 && st == StackEditState.DEFAULT) {
                                    graphs.addUpNextItem(this, foreground)
                                } else {
                                    graphs.addStackItem(this, foreground, st, deleteModel)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
