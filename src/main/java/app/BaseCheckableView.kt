/*
 * Implements Checkable by keeping the checked state in the item view's activated flag, so toggle
 * just flips that flag.
 */
package app

import android.widget.Checkable

public class BaseCheckableView @InjectableConstructor constructor() : BaseCollectionView(), Checkable {

  override fun isChecked(): Boolean = itemView().isActivated

  override fun setChecked(checked: Boolean) {
    itemView().isActivated = checked
  }

  override fun toggle() {
    itemView().isActivated = !itemView().isActivated
  }
}
