/*
 * A list row model for a user who can be picked. Binding sends clicks on the row and on its
 * selection button to one handler. That handler works out the next selection state from the
 * model's state, updates the button and reports the change to SelectionListener. Whether the row
 * is selectable also decides if it is clickable and if the invited label shows.
 */
package app

import android.view.View
import com.calmevan.userlist.core.userselection.UserSelectionView

abstract class UserSelectionListItemModel(
    val name: String,
    isSelected: Boolean,
    isSelectionEnabled: Boolean,
    rowConfig: RowConfig,
    override val user: ListUser,
    val avatarFrame: AvatarFrame,
    val selection: SelectionState,
    val selectionListener: SelectionListener,
    val listener: UserListItemModel.Listener,
    comparator: ItemComparator,
    private val viewType: Int,
    private val invited: Boolean,
) :
    UserListItemModel(
        name,
        user,
        isSelectionEnabled,
        isSelected,
        listener,
        rowConfig,
        avatarFrame,
        comparator
    ) {

    /**
     * The values are captured at construction, and contentFields returns this same array on every
     * call.
     */
    private val data = arrayOf<Any>(isSelected, name, isSelectionEnabled, rowConfig, this.user, selection, comparator)

    override fun getViewType(): Int {
        return viewType
    }

    override fun contentFields(): Array<Any> {
        return data
    }

    override fun bindRow(view: View) {
        super.bindRow(view)
        val userSelectionView = view.findViewById<UserSelectionView>(R.id.user_list_row_selection_button)

        // An Unset row, or a Selected row that is deselectable, counts as selectable. A Selected
        // row that isn't deselectable, or any other state, leaves the row not clickable.
        val isRowSelectable = selection == SelectionState.Unset || (selection is SelectionState.Selected && selection.isDeselectable())
        // The row and the selection button share one listener, so both clicks go through
        // onRowClicked.
        val listener = View.OnClickListener { onRowClicked(userSelectionView, isRowSelectable) }

        view.isClickable = isRowSelectable
        view.setOnClickListener(listener)

        userSelectionView.setUserSelectionState(selection, isRowSelectable)

        userSelectionView.setOnSelectionStateChangeListener(listener)
        val alreadyInvitedTextView = view.findViewById<View>(R.id.user_list_already_invited)
        // Shown only for rows that can't be selected and whose user was invited.
        ViewUtils.setShown(alreadyInvitedTextView, !isRowSelectable && invited)
    }

    override fun unbindRow(view: View) {
        super.unbindRow(view)
        view.findViewById<UserSelectionView>(R.id.user_list_row_selection_button)
            .reset()
    }

    private fun onRowClicked(userSelectionView: UserSelectionView, isRowSelectable: Boolean) {
        val selectionState = findSelection(selection)
        // A null result means the state can't change, so neither the button nor selectionListener
        // is updated.
        if (selectionState != null) {
            userSelectionView.setUserSelectionState(selectionState, isRowSelectable)
            selectionListener.onSelected(user, selectionState)
        }
    }

    // Toggles between unset and selected; null when the selection can't change.
    private fun findSelection(localDate: SelectionState?): SelectionState? {
        // For example, Unset gives Selected(true, true), while a Selected that isn't deselectable
        // falls through to the when and yields null.
        return localDate?.takeIf { it is SelectionState.Selected && it.isDeselectable() }?.let { SelectionState.Unset }
            ?: when (localDate) {
                SelectionState.Unset -> SelectionState.Selected(true, true)
                else -> null
            }
    }

    interface SelectionListener {
        fun onSelected(user: ListUser, selection: SelectionState)
    }

    companion object
}
