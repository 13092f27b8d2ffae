package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.preferences.digital.PreferencesFragment
import javax.inject.Inject

/**
 * Where the cardio score sheets lead: the privacy center (the preferences screen with the member's
 * privacy settings) and other screens, each in the activity's container.
 */
class CardioScoreNavigator @Inject constructor(activity: FragmentActivity) {

    val navigationHelper = NavigationHelper(activity)

    fun navigateToPrivacyCenter() {
        navigationHelper.navigateToScreen(PreferencesFragment(), PreferencesFragment::class.java.simpleName)
    }

    /** Shows a screen in the activity's container under its key, on the back stack. */
    class NavigationHelper(private val activity: FragmentActivity) {
        fun navigateToScreen(fragment: Fragment, key: String) {
            app.FragmentNavigator(activity).show(fragment, key)
        }
    }
}
