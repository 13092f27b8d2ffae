/*
 * Opens and closes the class language screen through the injected Navigator. It picks the
 * fragment's source label from the entry point and closes by the tag derived from the fragment
 * class.
 */
package core

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment
import javax.inject.Inject as Injectable

class ClassLanguageNavigator @Injectable constructor(private val host: Navigator) {

    fun closeClassLanguage() {
        host.closeFragment(FragmentTags.tagOf(ClassLanguageFragment::class))
    }

    fun openClassLanguage(p0: ClassLanguageEntryPoint) {
        // This when has no else branch, so a new entry point type needs a label here before the
        // code compiles.
        val b = when (p0) {
            ClassLanguageEntryPoint.ProfileSettings -> ClassLanguageFragment.newInstance("Profile Settings")
            is ClassLanguageEntryPoint.FilterMenu -> when (p0) {
                is ClassLanguageEntryPoint.FilterMenu.General -> ClassLanguageFragment.newInstance("Filter Menu")
                is ClassLanguageEntryPoint.FilterMenu.Schedule -> ClassLanguageFragment.newInstance("Schedule Filter Menu")
            }
            ClassLanguageEntryPoint.LibraryLimitedResults -> ClassLanguageFragment.newInstance("Library Limited Results")
        }
        host.showFragment(b)
    }

}
