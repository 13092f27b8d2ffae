package o

internal class ClassPreviewPresenter @InjectedConstructor constructor(
    private val fragmentManager: FragmentHost
) {
    fun show(videoUrl: String) {
        ClassPreviewVideoFragment
            .create(videoUrl)
            .show(fragmentManager, ClassPreviewVideoFragment::class.simpleName)
    }
}
