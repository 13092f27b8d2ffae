/*
 * Opens a class preview video as a dialog fragment, tagged with that fragment class's simple name.
 */
package o

internal class ClassPreviewPresenter @InjectedConstructor constructor(
    private val fragmentManager: FragmentHost
) {
    fun show(videoUrl: String) {
        fragmentManager.showDialog(
            ClassPreviewVideoFragment.create(videoUrl), ClassPreviewVideoFragment::class.java.simpleName)
    }
}
