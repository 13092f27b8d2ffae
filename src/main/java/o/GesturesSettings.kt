/*
 * Shows a modal with a title, a "completed at" subtitle and confirm/cancel buttons, all driven by
 * GesturesViewModel. Once views are bound, it collects the view model's summary flow to fill both
 * text views. It sends button clicks to the view model's confirm and cancel. On detach it removes
 * both click listeners.
 */
package o

import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GesturesSettings @Injectable constructor(injector: InstanceProvider<GesturesViewModel>, private val rootView: CircularRevealFrameLayout) :
    BaseFragmentDelegate() {
    private val viewModel: GesturesViewModel = injector.get()
    private val confirmButton: Button by viewBinder().bindView(R.id.confirm_button, Button::class)
    private val cancelButton: Button by viewBinder().bindView(R.id.cancel_button, Button::class)
    private val title: TextView by viewBinder().bindView(R.id.modal_edit_block_title, TextView::class)
    private val completedAt: TextView by viewBinder().bindView(R.id.modal_edit_block_subtitle, TextView::class)

    override fun onViewsBound(v: DelegateViews, vm: DelegateLifecycle) {
        super.onViewsBound(v, vm)
        // Each emitted summary overwrites both texts. Collection runs in the scope that ViewScopes
        // derives from the delegate lifecycle, so its lifetime follows that scope, not this
        // object.
        viewModel.summary().onEach { summary ->
            title.text = summary.title()
            // The subtitle is a formatted string resource resolved through rootView, with
            // summary.completedAt() passed as its format argument.
            completedAt.text =
                    rootView.getString(R.string.circuits_edit_block_completed_at, summary.completedAt())
        }.launchIn(ViewScopes.scopeOf(vm))

        confirmButton.apply {
            setText(R.string.circuits_edit_block_confirm)
            setOnClickListener { viewModel.confirm() }
        }

        cancelButton.apply {
            setText(R.string.circuits_edit_block_cancel)
            setOnClickListener { viewModel.cancel() }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listeners drops the lambdas that capture viewModel, so the buttons no
        // longer call into it after detach.
        confirmButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
    }
}
