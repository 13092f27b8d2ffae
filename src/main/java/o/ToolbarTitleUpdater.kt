/*
 * Maps a class language screen entry to a fixed title and shows a ClassLanguageFragment with that
 * title through the navigator; clear closes that fragment by its class key.
 */
package o

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment

class ToolbarTitleUpdater @Injectable constructor(private val hostView: Navigation.Navigator) {

    fun updateTitle(screen: ClassLanguageEntry) {
        // This when is exhaustive, so any new entry or Filter subtype needs its own title here
        // before this compiles.
        val title = when (screen) {
            ClassLanguageEntry.ProfileSettings -> "Profile Settings"
            is ClassLanguageEntry.Filter -> when (screen) {
                is ClassLanguageEntry.Filter.Menu -> "Filter Menu"
                is ClassLanguageEntry.Filter.ScheduleMenu -> "Schedule Filter Menu"
            }
            ClassLanguageEntry.LibraryLimitedResults -> "Library Limited Results"
        }
        hostView.show(ClassLanguageFragment.newInstance(title))
    }

    fun clear() {
        hostView.close(FragmentKeys.keyOf(ClassLanguageFragment::class))
    }
}
