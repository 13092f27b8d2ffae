package app

import o.LoadedValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binder that collects the [LoadedValue]s of a [LoadedValueSource] once its view is created and hands
 * each one to [setData].
 */
public abstract class LoadedValueBinder(
    provider: InstanceProvider<LoadedValueSource>,
) : ViewBinder() {
    /**
     * Resolved once at construction, so every view creation collects from this same source
     * instance.
     */
    protected val source: LoadedValueSource = provider.get()

    override fun onViewCreated(
        view: BoundView,
        savedInstanceState: ScopeOwner,
    ) {
        // Each call starts a new collection, tied to the scope of the owner passed here.
        super.onViewCreated(view, savedInstanceState)
        // Collected in the owner's scope so collection stops together with it.
        source
            .loadedValues()
            .onEach { dateValue -> setData(dateValue) }
            .launchIn(ScopeOwners.scopeOf(savedInstanceState))
    }

    /**
     * Receives every value emitted by [source].
     */
    public abstract fun setData(value: LoadedValue<BoundData, out Throwable>)
}
