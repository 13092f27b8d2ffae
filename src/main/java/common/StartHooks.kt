package common

/**
 * The start hooks of the view models on [BaseViewModel] (androidx's ViewModel), whose own clear()
 * clashes with [Clearable.clear]: the factory calls one of these names, and the call runs on to the
 * hook that the view model overrides (initialize, then activate, then onActivate; or onStart, which
 * starts the team details, and refresh, which loads a page again).
 */
interface StartHooks {
    fun initialize() = activate()

    fun activate() = onActivate()

    fun onActivate() {}

    fun onStart() {}

    fun refresh() {}

    /** The hook a screen module calls once the view model has its arguments. */
    fun onInitialized() = initialize()
}
