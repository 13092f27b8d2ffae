/*
 * Models a user row with a selection button. Binding decides from the row's fixed state whether
 * the row can be toggled. A click on the row or on the button computes the next state, updates the
 * button and reports the change to the listener. Unbinding resets the button.
 */
package app

import android.view.View
import com.calmevan.userlist.core.userselection.UserSelectionView
import o.ViewVisibility

abstract class UserSelectionItem(
  val itemId: String,
  isFirst: Boolean,
  isLast: Boolean,
  style: UserRowStyle,
  override val node: UserNode,
  @JvmField val options: UserRowOptions,
  val state: SelectionState,
  @JvmField val listener: SelectionStateListener,
  @JvmField val direction: UserListItemModel.Direction,
  alignment: RowAlignment,
  protected override val layoutRes: Int,
  private val showInvited: Boolean
) : UserListItemModel(
  itemId,
  node,
  isLast,
  isFirst,
  direction,
  style,
  options,
  alignment
) {
  fun interface SelectionStateListener {
    fun onSelectionStateChanged(userNode: UserNode, newState: SelectionState)
  }

  /**
   * Holds the row's isFirst, itemId, isLast, style, node, state and alignment, and leaves out
   * options, listener, direction, layoutRes and showInvited.
   */
  protected override val args: Array<Any?> = arrayOf(
    isFirst,
    itemId,
    isLast,
    style,
    this.node,
    state,
    alignment
  )

  override fun bind(view: View) {
    super.bind(view)

    // Only unselected rows and removable selections can be toggled
    val clickable = state == SelectionState.Unselected ||
      (state is SelectionState.Selected && (state as SelectionState.Selected).isRemovable)
    val selectionView = view.findViewById<UserSelectionView>(R.id.user_list_row_selection_button)
    val onSelectionClicked = View.OnClickListener {
      // A null next state means a click does nothing, which is the case for a selection that can't
      // be removed.
      nextState(state)?.let { newState ->
        selectionView.setUserSelectionState(newState, clickable)
        listener.onSelectionStateChanged(
          userNode = node,
          newState = newState)
      }
    }
    // The row and its selection button share one click listener, so a tap on either toggles the
    // state the same way.
    view.apply {
      isClickable = clickable
      setOnClickListener(onSelectionClicked)
      selectionView.setUserSelectionState(state, clickable)
      selectionView.setOnSelectionStateChangeListener(onSelectionClicked)
      // The already-invited label shows only when the row can't be toggled and showInvited is
      // true.
      ViewVisibility.setVisible(findViewById<View>(R.id.user_list_already_invited),
        !clickable && showInvited)
    }
  }

  override fun unbind(view: View) {
    super.unbind(view)
    // Clears the selection state that bind set on the button.
    view.findViewById<UserSelectionView>(R.id.user_list_row_selection_button).reset()
  }

  /**
   * Removable Selected becomes Unselected, and Unselected becomes Selected(true, true). A
   * non-removable Selected and any other state give null.
   */
  private fun nextState(currentState: SelectionState): SelectionState? {
    when (currentState) {
      is SelectionState.Selected -> {
        if (currentState.isRemovable) {
          return SelectionState.Unselected
        }
      }
      SelectionState.Unselected -> {
        return SelectionState.Selected(true, true)
      }
      else -> {
      }
    }
    return null
  }

  companion object
}
