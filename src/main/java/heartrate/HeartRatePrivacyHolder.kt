/*
 * Wires a disclaimer screen's accept and decline controls and its content text to a presenter
 * taken from the provider, passing clicks and modal results on to it.
 */
package heartrate

import o.BaseViewDelegate
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.modal.AlertModalResult

abstract class HeartRatePrivacyHolder(provider: DisclaimerPresenterProvider<DisclaimerPresenter>) : BaseViewDelegate() {
    /**
     * Fetched once at construction, so all clicks and modal results reach this same presenter.
     */
    protected val presenter: DisclaimerPresenter = provider.get()
    private val acceptButton: Button by getRootHolder().bindView(R.id.heart_rate_privacy_accept, Button::class)
    private val declineButton: View by getRootHolder().bindView(R.id.heart_rate_privacy_decline, View::class)
    protected val contentText: TextView by getRootHolder().bindView(R.id.heart_rate_privacy_content, TextView::class)

    override fun onViewsBound(owner: ViewBindingOwner, state: ViewBindingState) {
        acceptButton.setOnClickListener { presenter.onAccepted() }
        declineButton.setOnClickListener { presenter.onDeclined() }
        contentText.setText(presenter.getDisclaimerText())
    }

    /**
     * Clearing both listeners drops the lambdas that capture this holder; the content text is left
     * unchanged.
     */
    override fun onDetach() {
        acceptButton.setOnClickListener(null)
        declineButton.setOnClickListener(null)
    }

    /**
     * Passes the result straight to the presenter; the holder keeps no record of it.
     */
    fun onModalResult(result: AlertModalResult) {
        this.presenter.handleResult(result)
    }
}
