package o

/**
 * Modal delegate that switches the progress controller into its loading state when bound.
 */
class ModalLoadingDelegate @Injected constructor(
    private val progress: ProgressController,
    viewModelProducer: ViewModelProducer<ModalViewModel>

) : ModalDelegate() {

    private val viewModel = viewModelProducer.get()

    override fun onBind(owner: ScreenOwner, args: ScreenArgs) {
        super.onBind(owner, args)

        // This runs after super.onBind, so base binding finishes before loading is shown.
        progress.setLoading(true)
    }
}
