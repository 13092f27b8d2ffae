/*
 * A tab holder that supplies a dimension resource for spacing. After binding, it makes the tab
 * layout and all its children unfocusable.
 */
package app

import android.view.ViewGroup
import o.BoundViews

class TabLayoutHolder @InjectConstructor constructor(holderView: HolderView) : BaseHolder(holderView) {

    override fun getTabSpacing(): Int {
        return R.dimen.huge_40dp
    }
    override fun onViewsBound(uiBindingViews: BoundViews) {
        super.onViewsBound(uiBindingViews)
        tabLayout().isFocusable = false
        tabLayout().descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
}
