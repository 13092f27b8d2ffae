package o

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The Health Connect screen's view logic (HealthConnectFragment); HealthConnectFragmentModule
 * provides it as [HealthConnectDelegateImpl] over the screen's view model.
 */
interface HealthConnectDelegate {
    fun bindView(view: View, fragment: Fragment)

    /** Shows the view model's state while the fragment's view lives. */
    fun observe(fragment: Fragment)

    fun onResume()

    /** Back outside onboarding: closes the screen. */
    fun onBack()
}
