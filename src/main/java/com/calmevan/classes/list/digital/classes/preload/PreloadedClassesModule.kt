/*
 * Wires the preloaded-classes screen: abstract bindings supply a delete-preload modal fragment and
 * expose the fragment as a ScopeOwner. Companion helpers turn that owner into a CoroutineScope and
 * build a getter for the screen's UserAvatarNavigationItem model. The getter asks a ModelProvider,
 * tied to the fragment's model store, for the model, and its factory creates each instance from
 * the injected Provider.
 */
package com.calmevan.classes.list.digital.classes.preload

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import common.ArgumentsReceiver
import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import common.ModelProvider
import shared.ModelStoreOwner
import shared.ScopeOwner
import shared.ScopeOwners
import o.UserAvatarNavigationItem
import shared.ValueGetter

/** Dependency wiring for preloaded classes UI */
abstract class PreloadedClassesModule {

    abstract fun deletePreloadModal(): DeletePreloadModalFragment

    abstract fun bindScopeOwner(fragment: PreloadedClassesFragment): ScopeOwner

    companion object {

        fun scopeOf(fragmentHeader: ScopeOwner): CoroutineScope {
            // The cast throws ClassCastException if the owner's scope is not a CoroutineScope.
            val obj: CoroutineScope = ScopeOwners.coroutineScopeOf(fragmentHeader) as CoroutineScope
            return obj
        }

        fun viewModelFactory(
            fragment: PreloadedClassesFragment,
            viewModel: Provider<UserAvatarNavigationItem>
        ): ValueGetter<UserAvatarNavigationItem> {
            val binderIsAvatar = object : ModelProvider.Factory {
                override fun <T : KPropertyImplAccessor> create(modelClass: Class<T>): T {
                    // Only UserAvatarNavigationItem or its subclasses pass; any other requested
                    // class throws IllegalStateException with this message.
                    check(UserAvatarNavigationItem::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${UserAvatarNavigationItem::class}"
                    }
                    // Each create call takes a new instance from the Provider, then passes null
                    // arguments and runs the creation hook if the instance supports them.
                    val created: KPropertyImplAccessor = viewModel.get()
                    // No arguments bundle is supplied for this screen
                    (created as? ArgumentsReceiver)?.onArguments(null)
                    (created as? FeedItemWorkoutClassView)?.onCreated()
                    // The check above ensures T is compatible with UserAvatarNavigationItem, so
                    // this cast holds.
                    @Suppress("UNCHECKED_CAST")
                    return created as T
                }
            }
            // The fragment must implement ModelStoreOwner, or this throws ClassCastException.
            val body: ModelStoreOwner = fragment as ModelStoreOwner
            val provider = ModelProvider(body, binderIsAvatar)
            // No model is looked up until get() is called, so the fragment must be able to serve
            // its model store by then.
            val cpContext = object : ValueGetter<UserAvatarNavigationItem> {
                override fun get(): UserAvatarNavigationItem =
                    provider.get(UserAvatarNavigationItem::class.java)
            }
            return cpContext
        }
    }
}
