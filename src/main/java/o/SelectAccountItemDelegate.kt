package o

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.SelectAccountItem
import javax.inject.Inject

/**
 * Shows one row of the select-account list in SelectAccountItemView: an account's name, with the
 * remove button when it may be removed, or the add-account button.
 */
abstract class SelectAccountItemDelegate : BaseViewDelegate() {

    private val image: View by delegatedViewFinder.bindView(R.id.select_account_image, View::class)
    private val username: TextView by delegatedViewFinder.bindView(R.id.select_account_username, TextView::class)
    private val removeButton: View by delegatedViewFinder.bindView(R.id.select_account_remove_button, View::class)
    private val addButton: View by delegatedViewFinder.bindView(R.id.select_account_add_button, View::class)

    /** Shows [item]; [previous] is the item the row showed before, when it is being reused. */
    fun bind(item: SelectAccountItem, previous: SelectAccountItem?) {
        val account = item as? SelectAccountItem.Account
        addButton.isVisible = account == null
        image.isVisible = account != null
        username.isVisible = account != null
        removeButton.isVisible = account?.isDeletable == true
        if (account != null) {
            username.text = account.username
            username.isSelected = account.isSelected
        }
    }
}

/** The select-account row's delegate (the same on phones and TVs). */
class SelectAccountItemDelegateMobile @Inject constructor() : SelectAccountItemDelegate()
