/*
 * Attaches a ClickDelegate to a SelectableConstraintLayout by assigning it to the view's delegate
 * property.
 */
package o

import com.calmevan.findfirstclass.SelectableConstraintLayout

class SelectableConstraintLayoutDelegateBinder : ViewBinder<SelectableConstraintLayout> {
    companion object {
        @JvmStatic
        fun bind(view: SelectableConstraintLayout, delegate: ClickDelegate) {
            view.delegate = delegate
        }
    }
}
