package o

/**
 * Lifecycle holder that also exposes a registry for saved state.
 */
interface SavedStateHolder : LifecycleHolder {
    val savedStateRegistry: StateRegistry
}
