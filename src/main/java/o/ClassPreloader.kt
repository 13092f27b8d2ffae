package o

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment

/**
 * Opens and closes the preloaded classes screen through a [Navigator].
 */
class ClassPreloader @InjectConstructor constructor(private val classListViewModel: Navigator) : preloadClasses {
    /**
     * Shows the preloaded classes fragment.
     */
    override fun openPreloadedClasses() {
        // Each call creates a new fragment instance.
        classListViewModel.navigate(PreloadedClassesFragment())
    }

    /**
     * Goes back one step through the navigator without checking which screen is on top.
     */
    override fun close() {
        classListViewModel.navigateBack()
    }
}
