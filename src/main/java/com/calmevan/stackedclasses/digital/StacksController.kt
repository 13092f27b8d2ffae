/*
 * Turns a stacks state into Epoxy models and sets the delegate's views to match it. Epoxy calls
 * buildModels with the data given to setData. Each branch also passes the current mode, or null,
 * to the delegate's view model. Loading and saving add a loading model, and error states call
 * fetchStacks again with a retry callback. Loaded content goes to the stack controller and is then
 * bound as one model per stack, or replaced by an empty state.
 */
package com.calmevan.stackedclasses.digital

import com.airbnb.epoxy.TypedEpoxyController
import common.StacksContent
import common.StacksMode
import common.StacksState
import common.addLoadingModel
import o.hide
import common.setVisible
import o.show

internal class StacksController(private val delegate: StacksFragmentDelegate) :
    TypedEpoxyController<StacksState<StacksContent, out Throwable>>() {
    override fun buildModels(data: StacksState<StacksContent, out Throwable>) {
        when (data) {
            is StacksState.Loading -> {
                delegate.loadingView.show()
                // Loading has no payload, so there is no mode to pass and null is sent instead.
                delegate.viewModel.setState(null)
                addLoadingModel()
            }
            is StacksState.Error -> {
                delegate.loadingView.show()
                delegate.viewModel.setState(null)
                delegate.fetchStacks(this@StacksController) { delegate.retry() }
            }
            is StacksState.Loaded -> {
                val stacksMode = data.payload.stacksMode
                val stackList = data.payload.stackList
                val title = data.payload.title
                // The mode is passed before branching, so ERROR and SAVING also reach the view
                // model, while the Loading and Error states pass null.
                delegate.viewModel.setState(stacksMode)
                when (stacksMode) {
                    StacksMode.ERROR -> {
                        delegate.loadingView.show()
                        delegate.fetchStacks(this@StacksController) { delegate.retry() }
                    }
                    StacksMode.SAVING -> {
                        delegate.loadingView.hide()
                        addLoadingModel()
                    }
                    else -> {
                        // The stack controller gets the list before the visibility checks, even
                        // when it is empty.
                        delegate.stackController.setStack(stackList)

                        delegate.loadingView.setVisible(stackList.stacks.isNotEmpty())
                        // In any mode other than DEFAULT or EDITING that reaches this branch, both
                        // contentView and editView receive false.
                        delegate.contentView.setVisible(stacksMode == StacksMode.DEFAULT)
                        delegate.editView.setVisible(stacksMode == StacksMode.EDITING)

                        if (stackList.stacks.isEmpty()) {
                            delegate.showEmptyState(this@StacksController)
                        } else {
                            // With three stacks in EDITING mode, all three are bound with mode and
                            // title. In DEFAULT mode, the first gets only the stack and the other
                            // two get mode and title.
                            stackList.stacks.forEachIndexed { index, stack ->
                                // Only the first stack is bound without mode and title, and only in default mode
                                if (index == 0) {
                                    if (stacksMode != StacksMode.DEFAULT) {
                                        delegate.bindStack(this@StacksController, stack, stacksMode, title)
                                    } else {
                                        delegate.bindStack(this@StacksController, stack)
                                    }
                                } else {
                                    delegate.bindStack(this@StacksController, stack, stacksMode, title)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
