/*
 * Supplies, through Dagger, a Converter and a getter for the StriveScoreEducationViewModel of a
 * StriveScoreEducationModal. The getter wraps a factory that accepts only that view model class.
 * The factory gives each instance it hands out the fragment's arguments and initializes it before
 * returning it.
 */
package com.calmevan.inclass.common.evvotra.dagger

import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike
import common.ArgumentsReceiver
import shared.BluetoothRepository
import shared.Converter
import shared.ConverterFactory
import shared.InitializableViewModel
import shared.SharedPrefsRepository
import shared.StriveScoreEducationViewModel
import shared.ViewModelGetter

@Module
class StriveScoreEducationModule {
    companion object {
        /**
         * The result of createZipDir is cast to Converter, so provision fails with
         * ClassCastException if anything else comes back.
         */
        @Provides
        fun createConverter(
            appz: ConverterFactory,
            bluetoothRepo: Lazy<BluetoothRepository>,
            sharedPrefsRepo: Lazy<SharedPrefsRepository>
        ): Converter {
            // The two parameters between these keep their default values.
            return appz.createZipDir(bluetoothRepo, sharedPrefsRepo = sharedPrefsRepo) as Converter
        }

        @Provides
        fun createOffset(
            fragment: StriveScoreEducationModal,
            viewModel: Provider<StriveScoreEducationViewModel>
        ): ViewModelGetter<StriveScoreEducationViewModel> {
            // The arguments are read once, when the getter is provided, and the factory keeps
            // them; requireArguments throws if the fragment has none.
            val args = fragment.requireArguments()
            // Hands the fragment's arguments to the view model before it is returned.
            val factory =
                    object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                            modelClass: Class<T>
                        ): T {
                            // Accepts modelClass only when it is StriveScoreEducationViewModel or
                            // a subtype of it; any other request fails at once.
                            if (!StriveScoreEducationViewModel::class.java.isAssignableFrom(modelClass)) {
                                throw IllegalStateException(
                                    "Cannot process request for $modelClass, this factory only supports ${StriveScoreEducationViewModel::class}"
                                )
                            }
                            // Arguments are set before initialize runs, so initialization can rely
                            // on them; each step is skipped when the instance lacks that
                            // interface.
                            val vm: StriveScoreEducationViewModel = viewModel.get()
                            (vm as? ArgumentsReceiver)?.setArguments(args)
                            (vm as? InitializableViewModel)?.initialize()
                            return vm as T
                        }
                    }

            val vmFactory = isV1Bike(fragment, factory)

            // Nothing is requested from the factory until the getter is invoked.
            return ViewModelGetter { vmFactory.accessgetALLcp(StriveScoreEducationViewModel::class.java) }
        }
    }
}
