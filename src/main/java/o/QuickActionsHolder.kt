/*
 * Holds the bottom navigation quick actions button, found through the view binder delegate by its
 * id. Callers use it to attach the button's click listener.
 */
package o

import android.view.View

public class QuickActionsHolder @InjectConstructor constructor() : BaseHolder() {

    private val quickActionsButton: View by viewBinder()
        .bind(R.id.bottom_navigation_quick_actions_button, View::class)

    public fun setQuickActionsClickListener(listener: View.OnClickListener) {
        quickActionsButton.setOnClickListener(listener)
    }

    public companion object {
        public const val ITEM_LIMIT: Int = 8
    }
}
