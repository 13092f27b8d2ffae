package o

/**
 * Builds a view model from its saved state handle; the view-model factory creator
 * ([CompletedProgramsFragmentDelegateExternalSyntheticLambda1]) holds these by model class.
 */
fun interface AssistedModelFactory<T : KPropertyImplAccessor> {
    fun create(handle: androidx.lifecycle.SavedStateHandle): T
}
