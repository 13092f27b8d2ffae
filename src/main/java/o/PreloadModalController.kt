/*
 * Opens and closes the delete-preload modal as a child of the injected classes fragment. Both
 * methods use the fragment's class tag, so dismissal finds the instance that showing added.
 */
package o

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.calmevan.preload.platform.digital.PreloadModalMode
import app.tag

/**
 * Handles pop-up modal opening in a digital preloaded context
 */
class PreloadModalController @InjectConstructor constructor(
    private val classesFragment: PreloadedClassesFragment,
) : PreloadDialogHost {
    fun showDeletePreloadModal(preloadModalMode: PreloadModalMode, source: NavigationSource) {
        val deletePreloadModalFragment = DeletePreloadModalFragment.newInstance(preloadModalMode, source)
        deletePreloadModalFragment.show(classesFragment.childFragmentManager, deletePreloadModalFragment::class.tag)
    }

    /**
     * The safe cast and safe call make this a no-op when no such fragment is attached.
     */
    override fun dismissPreloadDialog() {
        (classesFragment.childFragmentManager.findFragmentByTag(DeletePreloadModalFragment::class.tag) as? DeletePreloadModalFragment)?.dismiss()
    }
}
