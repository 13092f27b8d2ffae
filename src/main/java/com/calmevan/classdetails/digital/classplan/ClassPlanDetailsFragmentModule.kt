/*
 * Supplies ClassPlanDetailsFragment's view model through an Offset. A local factory accepts only
 * ClassPlanDetailsViewModel types and takes a new instance from the injected Provider. It
 * initializes that instance with the fragment's arguments and reloads it when the instance
 * supports those interfaces. isV1Bike is built from the fragment and this factory, and each
 * Offset.get() asks it for the view model.
 */
package com.calmevan.classdetails.digital.classplan

import javax.inject.Provider
import common.ArgumentsInitializable
import common.ClassPlanDetailsViewModel
import common.Offset
import common.Reloadable
import o.KPropertyImplAccessor
import o.isV1Bike

/**
 * [ClassPlanDetailsFragmentModule] provides the dependencies of [ClassPlanDetailsFragment].
 */
internal abstract class ClassPlanDetailsFragmentModule {
    internal abstract fun movementItem(): ClassPlanDetailsMovementItem

    internal abstract fun subsegmentItem(): ClassPlanDetailsSubsegmentItem

    internal abstract fun detailsItem(): ClassPlanDetailsItem

    internal companion object {
        internal fun provideOffset(
            fragment: ClassPlanDetailsFragment,
            provider: Provider<ClassPlanDetailsViewModel>
        ): Offset<ClassPlanDetailsViewModel> {
            // Read once, when provideOffset runs; the factory later passes this same bundle, which
            // may be null.
            val argument = fragment.arguments
            val viewModelFactory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Any other requested class fails here with an IllegalStateException.
                    check(ClassPlanDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ClassPlanDetailsViewModel::class}"
                    }

                    // The cast to T is unchecked, but the check above ensures that a
                    // ClassPlanDetailsViewModel is assignable to modelClass.
                    @Suppress("UNCHECKED_CAST")
                    return provider.get().apply {
                        // Arguments are applied before reload on each newly created instance.
                        if (this is ArgumentsInitializable) {
                            initialize(argument)
                        }

                        if (this is Reloadable) {
                            reload()
                        }
                    } as T
                }
            }

            val viewModelProvider = isV1Bike(fragment, viewModelFactory)
            return object : Offset<ClassPlanDetailsViewModel> {
                override fun get(): ClassPlanDetailsViewModel =
                    viewModelProvider.accessgetALLcp(ClassPlanDetailsViewModel::class.java)
            }
        }
    }
}
