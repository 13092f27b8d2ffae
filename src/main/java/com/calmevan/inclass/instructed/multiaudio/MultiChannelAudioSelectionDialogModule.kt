package com.calmevan.inclass.instructed.multiaudio

import common.Initializable
import app.MultiChannelAudioSelectionViewModel
import app.SavedStateRestorable
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import androidx.lifecycle.ViewModelStoreOwner
import o.isV1Bike

class MultiChannelAudioSelectionDialogModule {

    companion object {

        fun provideViewModel(
            fragment: MultiChannelAudioSelectionDialog,
            modelProvider: Provider<MultiChannelAudioSelectionViewModel>
        ): checkOffset<MultiChannelAudioSelectionViewModel> {
            // This cast throws ClassCastException when the fragment does not implement
            // ViewModelStoreOwner.
            val joinGroup = fragment as ViewModelStoreOwner
            // Builds the view model from the provider, then runs its state restore and init hooks.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor?> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // isAssignableFrom also accepts supertypes of the view model class, since the
                    // provided instance satisfies them; any other class reaches the exception.
                    if (MultiChannelAudioSelectionViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Restore runs first, with null and so no saved values, then initialize;
                        // either hook is skipped if the model lacks that interface.
                        return modelProvider.get().apply {
                            (this as? SavedStateRestorable)?.restoreState(null)
                            (this as? Initializable)?.initialize()
                        } as T
                    }
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                                "this factory only supports ${MultiChannelAudioSelectionViewModel::class}"
                    )
                }
            }
            val viewModelProvider = isV1Bike(joinGroup, factory)
            // The view model is looked up on each call, not when the object is created.
            return object : checkOffset<MultiChannelAudioSelectionViewModel> {
                override operator fun get() =
                    viewModelProvider.accessgetALLcp(MultiChannelAudioSelectionViewModel::class.java)
            }
        }
    }
}
