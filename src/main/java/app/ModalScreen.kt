/*
 * Base for modal screens. Delegates from viewBinder give subclasses the title, message, both
 * buttons, loading indicator and main layout group. configure runs the superclass setup first and
 * then may schedule focus onto the primary button.
 */
package app

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ModalScreen(
    private val state: FocusMode,
) : BaseScreen() {

    protected val title: TextView by viewBinder().bind(
        R.id.title,
        TextView::class,
    )
    protected val message: TextView by viewBinder().bind(
        R.id.message,
        TextView::class,
    )
    protected val buttonPrimary: Button by viewBinder().bind(
        R.id.button_primary,
        Button::class,
    )
    protected val buttonSecondary: TextButton by viewBinder().bind(
        R.id.button_secondary,
        TextButton::class,
    )

    protected val loadingIndicator: ActivityIndicatorView by viewBinder().bind(
        R.id.modal_activity_indicator,
        ActivityIndicatorView::class,
    )

    protected val mainLayoutGroup: Group by viewBinder().bind(
        R.id.main_layout_group,
        Group::class,
    )

    override fun configure(port: ScreenConfig) {
        // The superclass configuration runs first, so the focus request is only scheduled after
        // the base setup.
        super.configure(port)

        setAttributes()
    }

    private fun setAttributes() {
        // Only FocusMode.PrimaryButton schedules a focus change; other modes do nothing here.
        if (state == FocusMode.PrimaryButton) {
            // Move focus to the primary button shortly after setup, on the main thread.
            viewScope().launch(Dispatchers.IO) {
                delay(80)
                // Android views must be touched on the main thread, so the focus request moves
                // back off the IO dispatcher.
                launch(Dispatchers.Main) {
                    buttonPrimary.requestFocus()
                }
            }
        }
    }
}
