/*
 * Base fragment for a heart-rate privacy screen that forwards the user's accept or decline choice
 * to a presenter taken once from the provider at construction. When the view is created, clicks on
 * the two controls run through the companion's static functions to the presenter, and the content
 * text is filled from the presenter. Listeners are removed when the view is destroyed, and alert
 * results go straight to the presenter.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.modal.AlertModalResult

abstract class BaseHeartRatePrivacyView(provider: InstanceProvider<HeartRatePresenter>) : BaseFragment() {
    protected val presenter: HeartRatePresenter = provider.get()

    private val acceptButton: Button by connect().valueOf(R.id.heart_rate_privacy_accept, Button::class)
    private val declineButton: View by connect().valueOf(R.id.heart_rate_privacy_decline, View::class)
    protected val contentText: TextView by connect().valueOf(R.id.heart_rate_privacy_content, TextView::class)

    override fun onViewCreated(host: DelegateHost, state: DelegateState) {
        // Each listener captures this fragment, so it must be cleared again in onDestroyView.
        acceptButton.setOnClickListener { onAccept(this, it) }
        declineButton.setOnClickListener { onDecline(this, it) }

        contentText.text = presenter.values()
    }

    fun onAlertResult(result: AlertModalResult) {
        presenter.cancelAll(result)
    }

    override fun onDestroyView() {
        // Clearing both listeners drops the lambdas that hold this fragment once its view is gone.
        acceptButton.setOnClickListener(null)
        declineButton.setOnClickListener(null)
    }

    companion object {
        /**
         * Action for the User Pressing Accept
         */
        @JvmStatic
        fun onAccept(permission: BaseHeartRatePrivacyView, view: View) {
            acceptPrivacy(permission, view)
        }

        /**
         * Action for User Pressing Decline
         */
        @JvmStatic
        fun onDecline(permission: BaseHeartRatePrivacyView, view: View) {
            declinePrivacy(permission, view)
        }

        /**
         * Accept the Privacy Requirements
         */
        @JvmStatic
        private fun acceptPrivacy(permission: BaseHeartRatePrivacyView, view: View) {
            permission.presenter.acceptPrivacy()
        }

        /**
         * Decline the Privacy Requirements
         */
        @JvmStatic
        private fun declinePrivacy(permission: BaseHeartRatePrivacyView, view: View) {
            permission.presenter.declinePrivacy()
        }
    }
}
