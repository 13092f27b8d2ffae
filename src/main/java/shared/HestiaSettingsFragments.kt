package shared

import androidx.fragment.app.Fragment
import com.calmevan.ui.digital.modal.AlertModalResult

/** The alert modal's results for this fragment (AlertModalResults does the listening). */
fun Fragment.observeAlertModalResult(callback: (AlertModalResult) -> Unit) = AlertModalResults.observe(this, callback)

/** Calls onBack when the system back is pressed while this fragment is shown. */
fun Fragment.registerCallback(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)
