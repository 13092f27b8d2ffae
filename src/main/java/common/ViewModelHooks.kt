package common

/**
 * A view model's start and refresh hooks, for the view models on androidx's ViewModel: its final
 * clear() rules [Clearable] (whose clear() runs its hooks) out for them, so their factory calls
 * [onInitialize] itself once the arguments are bound.
 */
interface ViewModelHooks {
    fun onInitialize() {}

    fun refresh() {}
}
