/*
 * Binds the two quick-action views and lets callers attach a no-argument click handler to each
 * one.
 */
package app

import android.view.View
import o.BaseViewDelegate

class QuickStartButtons @Injected constructor() : BaseViewDelegate() {
    /**
     * Each setter reads its property, which resolves the view by id through the delegated view
     * finder.
     */
    private val quickStartStartItem: View by getDelegatedViewFinder().bindView(R.id.quick_action_start, View::class)
    private val quickStartEndItem: View by getDelegatedViewFinder().bindView(R.id.quick_action_end, View::class)

    fun setOnStartClickListener(onClick: () -> Unit) {
        quickStartStartItem.setOnClickListener { onClick() }
    }

    fun setOnEndClickListener(onClick: () -> Unit) {
        quickStartEndItem.setOnClickListener { onClick() }
    }
}
