/*
 * Builds the source from which a DateTimePickerFragment gets its view model. The injected provider
 * is wrapped in a factory that restores the fragment arguments into each model it creates and then
 * clears it. That factory and the fragment go to isV1Bike, and the returned InstanceProvider asks
 * isV1Bike for the model class.
 */
package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import javax.inject.Provider
import common.ArgumentsAware
import common.Clearable
import o.DateTimePickerProvider
import o.DateTimePickerViewModel
import o.InstanceProvider
import o.KPropertyImplAccessor
import o.isV1Bike

@Suppress("UNCHECKED_CAST")
abstract class DateTimePickerFragmentModule {
    companion object {
        fun createInstanceProvider(
            fragment: DateTimePickerFragment,
            provider: Provider<DateTimePickerViewModel>
        ): InstanceProvider<DateTimePickerViewModel> {

            // requireArguments throws if the fragment has no arguments. The bundle is read once
            // here and reused for every model created.
            val bundle = fragment.requireArguments()

            // Only creates DateTimePickerViewModel, handing it the fragment arguments.
            val viewModelProvider: isV1Bike.BuiltInFictitiousFunctionClassFactory =
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                        // This accepts DateTimePickerViewModel or a subclass of it; any other
                        // class ends in the exception.
                        if (DateTimePickerViewModel::class.java.isAssignableFrom(modelClass)) {
                            // Arguments are restored before clear is called, and each step runs
                            // only if the model implements that interface.
                            return (provider.get() as KPropertyImplAccessor).also { viewModel ->
                                (viewModel as? ArgumentsAware)?.restoreArguments(bundle)
                                (viewModel as? Clearable)?.clear()

                            } as T
                        }
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${DateTimePickerViewModel::class}"
                        )
                    }
                }

            // Creation is routed through isV1Bike with the fragment rather than calling the
            // provider directly.
            val modelProvider = isV1Bike(fragment, viewModelProvider)

            return object : InstanceProvider<DateTimePickerViewModel> {

                override fun get(): DateTimePickerViewModel {
                    return resolveViewModel()
                }
                fun resolveViewModel() = modelProvider.accessgetALLcp(DateTimePickerViewModel::class.java)
            }
        }
    }

    abstract fun provideViewModelProvider(fragment: DateTimePickerFragment): DateTimePickerProvider
}
