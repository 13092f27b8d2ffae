/*
 * Holds Java-callable static setters that assign the delegate and the platform type provider onto
 * the education modal fragment's fields.
 */
package o

import com.calmevan.circuits.education.CircuitsEducationModalFragment
import javax.inject.Provider
import o.MembersInjector

class FragmentBinder : MembersInjector<CircuitsEducationModalFragment> {
    companion object {
        @JvmStatic
        fun injectDelegate(
            fragment: CircuitsEducationModalFragment,
            delegate: BackgroundTasks
        ) {
            fragment.delegate = delegate
        }

        @JvmStatic
        fun injectPlatformType(
            fragment: CircuitsEducationModalFragment,
            platformType: Provider<PlatformType>
        ) {
            // Stores the provider itself, so the fragment obtains a PlatformType only when it
            // calls get().
            fragment.platformType = platformType
        }
    }
}
