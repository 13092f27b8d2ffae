/*
 * Builds a value provider for the audio cues setup view model, scoped to the given fragment. A
 * custom factory takes a fresh model from the injected provider, applies a null arguments bundle
 * and then initializes it when the model implements those interfaces. The returned object asks one
 * fragment-scoped ModelProvider on every get, so the factory runs only when that provider needs a
 * new instance.
 */
package com.calmevan.audiocues

import javax.inject.Provider
import common.ArgumentsAware
import common.AudioCuesSetupViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import common.ModelProvider
import common.ValueProvider

abstract class AudioCuesSetupModule {

    companion object {
        fun provideAudioCuesStatKeys(fragment: AudioCuesSetupFragment, stateSaver: Provider<AudioCuesSetupViewModel>): ValueProvider<AudioCuesSetupViewModel> {
            val viewModelProviderFactory = object : ModelProvider.ModelFactory {
                override fun <T : BaseViewModel> create(
                    modelClass: Class<T>
                ): T {
                    // Serves this view model class or any class derived from it; any other class
                    // falls through to the exception.
                    if (AudioCuesSetupViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The cast to T is unchecked.
                        val model = stateSaver.get() as T
                        // This factory is created without any arguments bundle
                        if (model is ArgumentsAware) {
                            model.applyArguments(null)
                        }
                        // Arguments are applied before initialize, so initialization sees the
                        // already applied null arguments.
                        if (model is Initializable) {
                            model.initialize()
                        }
                        return model
                    }
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${AudioCuesSetupViewModel::class}")
                }
            }

            // Built once per call to this function and shared by every get on the returned object.
            val viewModelProvider = ModelProvider(fragment, viewModelProviderFactory)

            return object : ValueProvider<AudioCuesSetupViewModel> {
                override fun get(): AudioCuesSetupViewModel {
                    return viewModelProvider.get(AudioCuesSetupViewModel::class.java)
                }
            }
        }
    }
}
