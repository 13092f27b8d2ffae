package common

/**
 * The hook a view-model factory calls once the view model has its arguments. The view models
 * implement it, and the factories call it, under several names: [clear] (and the names beside it)
 * runs each implementable one, of which a view model overrides one.
 */
interface Clearable {

    fun initialize() {}

    fun activate() {}

    fun onActivate() {}

    fun resetState() {}

    fun onStart() {}

    fun trackScreenView() {}

    fun refresh() {}

    fun clear() {
        initialize()
        activate()
        onActivate()
        resetState()
        onStart()
        trackScreenView()
    }

    fun onCreated() = clear()

    fun onBound() = clear()

    fun clearOnDestroy() = clear()

    fun onViewModelReady() = clear()

    fun onClear() = clear()

    fun clearResources() = clear()

    fun clearState() = clear()

    fun buildViewState() = clear()
}
