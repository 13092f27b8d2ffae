/*
 * Builds view models for a saved-state factory by looking each requested class up in two injected
 * maps. BundleCreator, obtained from newBundleCreator, is the factory handed to the lifecycle
 * library. Its create asks the creator map first, passing the saved-state handle. Only when no
 * creator matches does it ask the provider map, passing the factory's initial arguments bundle.
 * Provider-built models are then initialized with that bundle and notified of creation, and a
 * class found in neither map makes create throw.
 */
package o

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory as KeyedModelFactory
import androidx.lifecycle.SavedStateHandle as ModelState
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.savedstate.SavedStateRegistryOwner as StateOwner
import common.ArgumentsReceiver as BundleInitializable
import javax.inject.Provider

public class ModelRegistry @InjectConstructor constructor(
   creators: Map<Class<out CardletViewModel>, @JvmSuppressWildcards ModelCreator<out CardletViewModel>>,
   providers: Map<Class<out CardletViewModel>, @JvmSuppressWildcards Provider<CardletViewModel>>
) {
   private val providers: Map<Class<out CardletViewModel>, @JvmSuppressWildcards Provider<CardletViewModel>> = providers
   private val creators: Map<Class<out CardletViewModel>, @JvmSuppressWildcards ModelCreator<out CardletViewModel>> = creators

   /**
    * Returns null only when no creator is keyed by clazz or by a subtype of it; an exact key wins
    * over any subtype match.
    */
   private fun <T : CardletViewModel> findCreator(clazz: Class<T>, data: ModelState): CardletViewModel? {
      var creator: ModelCreator<out CardletViewModel>? = this.creators[clazz]
      if (creator == null) {
         // Falls back to the first registered class that is a subtype of the requested one.
         for (entry in this.creators.entries) {
            if (clazz.isAssignableFrom(entry.key)) {
               creator = entry.value
               break
            }
         }
      }

      return if (creator == null) null else creator.create(data)
   }

   private fun <T : CardletViewModel> createFromProvider(clazz: Class<T>, data: Bundle?): CardletViewModel? {
      var provider: Provider<CardletViewModel>? = this.providers[clazz]
      if (provider == null) {
         // Falls back to the first registered class that is a subtype of the requested one.
         for (entry in this.providers.entries) {
            if (clazz.isAssignableFrom(entry.key)) {
               provider = entry.value
               break
            }
         }
         if (provider == null) {
            return null
         }
      }

      val instance: CardletViewModel? = provider.get()
      val modelInitializable: BundleInitializable? = instance as? BundleInitializable
      // Initialization runs before the creation callback, so onCreated fires only after the model
      // has received the bundle; a null bundle is passed through unchanged.
      if (modelInitializable != null) {
         modelInitializable.initialize(data)
      }

      val callback: CardletViewModelProvider.CreationCallback? = instance as? CardletViewModelProvider.CreationCallback
      if (callback != null) {
         callback.onCreated()
      }

      return instance
   }

   public fun newBundleCreator(owner: StateOwner, initialArguments: Bundle? = null): ModelProvider.Factory {
      return BundleCreator(owner, initialArguments)
   }

   public inner class BundleCreator internal constructor(owner: StateOwner, initialArguments: Bundle?) : KeyedModelFactory(owner, initialArguments) {
      private val initialArguments: Bundle? = initialArguments

      /**
       * A creator match wins, so a class registered in both maps never reaches its provider; the
       * bundle comes from when this factory was made, not from each call.
       */
      override fun <T : CardletViewModel> create(key: String, modelClass: Class<T>, data: ModelState): T {
         val model: CardletViewModel? = findCreator(modelClass, data)
            ?: createFromProvider(modelClass, this.initialArguments)
         if (model == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
         } else {
            @Suppress("UNCHECKED_CAST")
            return model as T
         }
      }
   }
}
