/*
 * On subscribe, calls subscribe on the held PreferencesFragment's parent fragment manager.
 */
package o

import com.calmevan.preferences.digital.PreferencesFragment

class FragmentSubscriber @Injectable constructor(
    private val fragment: PreferencesFragment
) {

    fun subscribe() {
        fragment.parentFragmentManager.subscribe()
    }
}
