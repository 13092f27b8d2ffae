/*
 * Shows a learn-more modal for a preference and item on the fragment's parent fragment manager.
 */
package o

import com.calmevan.preferences.digital.LearnMoreModal
import com.calmevan.preferences.digital.PreferencesFragment

class LearnMoreController @Injected constructor(private val fragment: PreferencesFragment) {
    fun clear() {
        fragment.getParentFragmentManager().newForSerialization()
    }

    fun showLearnMore(preferenceId: Int, itemId: Int) {
        val learnMoreModal = LearnMoreModal.create(preferenceId, itemId)
        // The modal's own tag is used when showing it.
        learnMoreModal.show(fragment.getParentFragmentManager(), LearnMoreModal.getTag())
    }
}
