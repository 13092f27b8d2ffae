/*
 * Base modal view that, on each bind, fills its title, message and primary button from the
 * presenter's configuration, hides any element whose configured value is null, and routes primary,
 * secondary and dismiss actions to the presenter.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

abstract class AlertModalView(provider: InstanceProvider<ModalPresenter>) : ModalViewBase() {

    /**
     * Fetched once at construction, so every bind and dismiss uses this same presenter.
     */
    private val presenter: ModalPresenter = provider.get()

    protected val modalTitle by viewBinder().bind(R.id.modal_title, TextView::class)
    protected val modalMessage by viewBinder().bind(R.id.modal_message, TextView::class)
    private val modalPrimaryButton by viewBinder().bind(R.id.modal_primary_button, Button::class)
    private val modalSecondaryButton by viewBinder().bind(R.id.modal_secondary_button, View::class)

    override fun onBind(model: ModalModel, holder: ModalHolder) {
        super.onBind(model, holder)
        val configuration = presenter.configuration
        modalTitle.setShown(configuration.title          != null)
        modalTitle.text  = configuration.title
        modalMessage.setShown(configuration.message        != null)
        modalMessage.text = configuration.message
        modalPrimaryButton.setShown(configuration.primaryButtonText != null)
        modalPrimaryButton.text = configuration.primaryButtonText
        // Each bind replaces the previous click listener.
        modalPrimaryButton.setOnClickListener { presenter.onPrimaryClick() }
        modalSecondaryButton.setShown(configuration.secondaryButtonText != null)
        // Only visibility and the listener are set here; the secondary button gets no text.
        modalSecondaryButton.setOnClickListener { presenter.onSecondaryClick() }
    }

    protected val rootPresenter: ModalPresenter get() = presenter

    fun dismiss() { presenter.onDismiss() }
}
