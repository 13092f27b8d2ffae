package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

abstract class AlertModalDelegate(producer: InstanceProvider<AlertModalPresenter>) : BaseDelegate() {
    /**
     * The presenter is fetched once, when the delegate is built, so every attach reuses that same
     * instance.
     */
    protected val presenter: AlertModalPresenter = producer.get()
    protected val modalTitle: TextView by viewBinder().bindView(R.id.modal_title, TextView::class)
    protected val modalMessage: TextView by viewBinder().bindView(R.id.modal_message, TextView::class)
    private val modalPrimaryButton: Button by viewBinder().bindView(R.id.modal_primary_button, Button::class)
    private val modalSecondaryButton: View by viewBinder().bindView(R.id.modal_secondary_button, View::class)

    override fun onAttach(container: DelegateContainer, state: DelegateState) {
        super.onAttach(container, state)
        // Configuration is read on each attach, so a reattached modal shows the presenter's
        // current values.
        val config = presenter.configuration
        // Each part of the modal is only shown when the configuration provides it
        modalTitle.setVisible(config.title != null)
        modalTitle.text = config.title
        modalMessage.setVisible(config.message != null)
        modalMessage.text = config.message
        modalPrimaryButton.setVisible(config.primaryButtonText != null)
        modalPrimaryButton.setText(config.primaryButtonText)
        modalPrimaryButton.setOnClickListener { presenter.onPrimaryButtonClicked() }
        // The secondary button only toggles visibility; no text is set here.
        modalSecondaryButton.setVisible(config.secondaryButton != null)
        modalSecondaryButton.setOnClickListener { presenter.onSecondaryButtonClicked() }
    }

    /**
     * Only notifies the presenter; nothing is hidden or detached here.
     */
    fun dismiss() {
        presenter.onDismissed()
    }
}
