/*
 * Base dialog view that binds its title, message, primary and secondary buttons, loading indicator
 * and main layout group by resource id, and exposes them to subclasses only through protected
 * getters. After the base class binds its views, the constructor's modal state decides whether
 * focus is later moved to the primary button.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ModalDialogView(private val state: ModalState) : BaseDialogView() {
    private val titleView: TextView by delegatedViewFinder.bindView(R.id.title, TextView::class)
    private val messageView: TextView by delegatedViewFinder.bindView(R.id.message, TextView::class)
    private val buttonPrimaryView: Button by delegatedViewFinder.bindView(R.id.button_primary, Button::class)
    private val buttonSecondaryView: TextButton by delegatedViewFinder.bindView(R.id.button_secondary, TextButton::class)
    private val loadingIndicatorView: ActivityIndicatorView by delegatedViewFinder.bindView(R.id.modal_activity_indicator, ActivityIndicatorView::class)
    private val mainLayoutGroupView: Group by delegatedViewFinder.bindView(R.id.main_layout_group, Group::class)

    protected fun getTitle(): TextView = titleView

    protected fun getMessage(): TextView = messageView

    protected fun getButtonPrimary(): Button = buttonPrimaryView

    protected fun getButtonSecondary(): TextButton = buttonSecondaryView

    protected fun getLoadingIndicator(): ActivityIndicatorView = loadingIndicatorView

    protected fun getMainLayoutGroup(): Group = mainLayoutGroupView

    override fun onViewsBound(args: BoundViewsArgs) {
        // The base implementation runs first, so its binding work is done before any focus request
        // is scheduled.
        super.onViewsBound(args)
        focusPrimaryButtonWhenHidden()
    }

    // Moves focus to the primary button on the main thread shortly after the views are bound.
    private fun focusPrimaryButtonWhenHidden() {
        // Only the Hidden state schedules the focus change; any other state leaves focus as it is.
        if (state == ModalState.Hidden) {
            // The 80 ms wait is a suspending delay in a coroutine started through root with the IO
            // dispatcher, so onViewsBound itself never waits.
            root.launchCoroutine(Dispatchers.IO) {
                delay(80L)
                // requestFocus touches a view, so it is launched on Dispatchers.Main as a child of
                // the IO coroutine.
                launch(Dispatchers.Main) {
                    getButtonPrimary().requestFocus()
                }
            }
        }
    }
}
