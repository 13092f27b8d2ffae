/*
 * Wires the dialog's two buttons to presenter calls. Both buttons are looked up through
 * view-binder property delegates, and their click listeners are attached only when the base
 * section reports its views bound, after the base class has handled that first.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

/**
 * Forwards the clicks on the birthdate dialog's buttons to the [presenter].
 */
class BirthdateSettingsView @Injected constructor(
    private val presenter: BirthdateSettingsDialogContract,
    private val parent: SectionHost
) : SectionBase(presenter, parent) {

    private val cancelButton: TextButton by viewBinder().bind(R.id.cancel_button, TextButton::class)

    private val birthdateButton: Button by viewBinder().bind(R.id.birthdate_button, Button::class)

    override fun onViewsBound(_bindings: BoundViewsHolder, _viewModel: ViewState) {
        super.onViewsBound(_bindings, _viewModel)
        // Each call replaces any listener that an earlier call set on the same button.
        birthdateButton.setOnClickListener { view -> onBirthdateClick(view) }
        cancelButton.setOnClickListener { view -> onCancelClick(view) }
    }

    private fun onCancelClick(view: View) {
        presenter.onCancel()
    }

    private fun onBirthdateClick(view: View) {
        presenter.onBirthdate()
    }

}
