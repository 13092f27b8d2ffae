/*
 * Binds one AccountItem to a SelectAccountItemView as a list item model. It picks the view type
 * from the item's subtype and creates the view. On every bind, it passes the current item and,
 * when available, the previous model's item, then attaches the click listener. Unbinding invokes
 * the onItemClick callback with the view.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView

class SelectAccountItemModel(
  private val filter: AccountItem,
  private val onItemClick: (View) -> Unit,
  private val clickListener: View.OnClickListener
) : BindableItemModel<SelectAccountItemView>(filter.id()) {
  private val pendingType = -2
  /**
   * Single-element array, built once and returned as the model's content objects.
   */
  private val filters: Array<AccountItem> = arrayOf(filter)

  @Override
  override fun viewType(): Int {
    // Secondary maps to 2 and Primary to 1; with no else branch, the when covers every AccountItem
    // subtype.
    return when (filter) {
      is AccountItem.Secondary -> 2
      is AccountItem.Primary -> 1
    }
  }

  @Override
  override fun newItemView(context: Context): SelectAccountItemView {
    return SelectAccountItemView(context)
  }

  @Override
  override fun bind(view: SelectAccountItemView) {
    super.bind(view)
    bindFilter(view, null)
  }

  @Override
  override fun bind(view: SelectAccountItemView, previous: ItemModel<*>) {
    super.bind(view, previous)
    bindFilter(view, previous)
  }

  // The previous item's data is only passed on when that model is of this type.
  private fun bindFilter(view: SelectAccountItemView, previous: ItemModel<*>?) {
    view.setSelectAccountItemViewData(filter, (previous as? SelectAccountItemModel)?.filter)
    view.setOnClickListener(clickListener)
  }

  @Override
  override fun layoutType(): Int {
    return pendingType
  }

  @Override
  override fun contentObjects(): Array<AccountItem> {
    return filters
  }

  @Override
  override fun unbind(view: SelectAccountItemView) {
    super.unbind(view)
    onItemClick(view)
  }
}
