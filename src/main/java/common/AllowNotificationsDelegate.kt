package common

import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import o.AllowNotificationsViewModel
import o.R
import shared.ViewModelHolder

/**
 * Binds the allow-notifications screen (fragment_allow_notifications): "allow" is reported and asks
 * for the notification permission before the flow moves on, "not now" moves on without asking.
 */
class AllowNotificationsDelegate @Inject constructor(
    private val viewModelHolder: ViewModelHolder<AllowNotificationsViewModel>,
) {
    fun bindView(view: View, fragment: Fragment) {
        val viewModel = viewModelHolder.get()
        view.findViewById<View>(R.id.confirmation_cta_allow_notifications).setOnClickListener {
            viewModel.onAllowClicked()
            viewModel.requestNotificationPermission()
        }
        view.findViewById<View>(R.id.not_now_button_allow_notifications).setOnClickListener {
            viewModel.refresh()
        }
    }
}
