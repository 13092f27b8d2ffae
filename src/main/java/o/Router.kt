package o

import androidx.fragment.app.Fragment
import com.calmevan.ui.digital.modal.AlertModalResult

/**
 * The home shell's router (HomeNavPresenter.router): bound to the shell once the shell's host
 * activity is created (HomeNavFragment.onActivityCreated, through common.bind), it works in the
 * shell's own fragment manager, whose tab screens sit in R.id.native_fragment_holder.
 */
interface Router {
    fun bind(host: Fragment)

    /** Opens the screen of the bottom navigation's tab [tabId] (R.menu.bottom_nav_menu) in the shell's holder. */
    fun openTab(tabId: Int)

    /** Hands an alert's result that reached the shell on to its tab screens. */
    fun onAlertResult(result: AlertModalResult)
}
