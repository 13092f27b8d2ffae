/*
 * Wraps one SelectAccountItemData as a list item that builds a SelectAccountItemView and picks a
 * view type from the data's subtype. Both bind overloads call the superclass first, then bindData,
 * which also passes the replaced holder's data when rebinding. Clicks reach the onClick lambda
 * through onItemClick.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView

class SelectAccountItemHolder(
    private val signInModelType: SelectAccountItemData,
    private val onClick: (View) -> Unit,
    private val clickListener: View.OnClickListener
) : ViewItem<SelectAccountItemView>(signInModelType.itemId()) {

  override val layoutHeight: Int = -2

  override val contents: Array<SelectAccountItemData> = arrayOf(signInModelType)

  /**
   * Primary gives 1 and Secondary 2; with no else branch, this compiles only while these are the
   * only subtypes.
   */
  override fun viewType(): Int = when (signInModelType) {
    is SelectAccountItemData.Primary -> 1
    is SelectAccountItemData.Secondary -> 2
  }

  override fun createView(context: Context): SelectAccountItemView = SelectAccountItemView(context)

  override fun bind(itemView: SelectAccountItemView) {
    super.bind(itemView)
    bindData(itemView, null)
  }

  override fun bind(itemView: SelectAccountItemView, previous: ListItem<*>) {
    super.bind(itemView, previous)
    bindData(itemView, previous)
  }

  /** Shows this item's data, together with the data of the item it replaces, if that one is of the same kind. */
  private fun bindData(itemView: SelectAccountItemView, previous: ListItem<*>?) {
    // Null on first bind or when the replaced item is another class.
    val prev = (previous as? SelectAccountItemHolder)?.signInModelType
    itemView.setSelectAccountItemViewData(signInModelType, prev)
    // Set again on every bind.
    itemView.setOnClickListener(clickListener)
  }

  override fun onItemClick(selectAccountItemView: SelectAccountItemView) {
    super.onItemClick(selectAccountItemView)
    onClick(selectAccountItemView)
  }
}
