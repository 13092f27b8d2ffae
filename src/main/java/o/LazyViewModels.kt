/*
 * Helpers around Kotlin `Lazy`: one forces a lazy selection-state value, and the other assembles a
 * lazy view model for a fragment.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

fun lazyValue(
    lazy: Lazy<`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$SelectionState`>
): `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$SelectionState` {
    // Reading `value` triggers initialization on first access and returns the cached result
    // afterwards.
    return unwrapLazy(lazy)
}

private fun unwrapLazy(
    lazy: Lazy<`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$SelectionState`>
): `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$SelectionState` {
    return lazy.value
}

/**
 * Builds a lazy view model holder; without a factory producer the fragment's default factory is used.
 */
fun <VM : isTransferable> viewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    listenerProducer: () -> `MediaRouteProvider$DynamicGroupRouteController$OnDynamicRoutesChangedListener`,
    metadataProducer: () -> `MediaRouteProvider$ProviderMetadata`,
    factoryProducer: (() -> isGroupable.cancelAll)?
): Lazy<VM> {
    // The default producer reads fragment.defaultViewModelProviderFactory only when it is invoked,
    // not at this call.
    val factoryPromise = factoryProducer ?: {
        fragment.defaultViewModelProviderFactory
    }

    // isUnselectable takes the factory before the metadata producer, which is not the order of
    // this function's parameters.
    return isUnselectable(viewModelClass, listenerProducer, factoryPromise, metadataProducer)
}
