/*
 * Base binder that sends every update from a LoadedValueSource to updateUI once bind has run.
 */
package app

import o.LoadedValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class JsonGeneratorBase(snackbarManagerProvider: DeferredProvider<LoadedValueSource>) : BaseBinder() {

    /**
     * Obtained once, when the object is constructed.
     */
    val formatFeatures: LoadedValueSource = snackbarManagerProvider.get()

    override fun bind(activity: BindingView, binding: BindingOwner) {
        super.bind(activity, binding)
        // Collection runs in the scope returned for this binding owner.
        formatFeatures.updates().onEach(::updateUI).launchIn(BindingOwnerScopes.scopeOf(binding))
    }

    /**
     * Does nothing by default; subclasses override it to render.
     */
    open fun updateUI(filter: LoadedValue<ViewState.Content, out Throwable>) {}
}
