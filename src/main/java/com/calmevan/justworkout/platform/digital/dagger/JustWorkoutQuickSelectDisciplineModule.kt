/*
 * Supplies each of the two bottom-sheet fragments with a checkOffset that hands out its view
 * model. Each provider builds a factory that takes an instance from a Dagger Provider, passes it
 * the fragment's arguments, runs its initialization, and then casts it to the requested type. The
 * factory and fragment are wrapped in isV1Bike, and get() looks the view model class up through
 * that object. The two methods differ only in their types, so a change to one usually has to be
 * mirrored in the other.
 */
package com.calmevan.justworkout.platform.digital.dagger

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment
import common.ArgumentsReceiver
import common.InitializableViewModel
import common.JustWorkoutDisciplineViewModel
import common.QuickStartWorkoutViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

@Module
class JustWorkoutQuickSelectDisciplineModule {
    @Provides
    fun disciplineSheetProvider(
        fragment: JustWorkoutDisciplineBottomSheetFragment,
        provider: Provider<JustWorkoutDisciplineViewModel>,
    ): checkOffset<JustWorkoutDisciplineViewModel> {
        // The arguments are read once, when the provider runs, so later changes are not seen. A
        // fragment without arguments yields null, which is passed on to onArgumentsReceived as is.
        val bundle = fragment.arguments
        val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                type: Class<T>,
            ): T {
                // The requested type must be this view model class or a subtype of it; any other
                // type throws IllegalStateException with the message shown.
                check(JustWorkoutDisciplineViewModel::class.java.isAssignableFrom(type)) { "Cannot process request for $type, this factory only supports ${JustWorkoutDisciplineViewModel::class}" }
                // The instance comes from the Dagger Provider, so its constructor dependencies are
                // injected rather than built by the factory.
                val config: JustWorkoutDisciplineViewModel = provider.get()
                // Hands the fragment arguments to the view model before it is returned
                if (config is ArgumentsReceiver) {
                    config.onArgumentsReceived(bundle)
                }
                // Initialization runs after the arguments are delivered, so initialize can rely on
                // them being present.
                if (config is InitializableViewModel) {
                    config.initialize()
                }
                // The cast is unchecked because T is erased at runtime; the check above is the
                // only type guard.
                @Suppress("UNCHECKED_CAST")
                return config as T
            }
        }

        // The factory is handed to isV1Bike here and is never called directly by this method.
        val viewModelProvider = isV1Bike(fragment, factory)
        return object : checkOffset<JustWorkoutDisciplineViewModel> {
            // Each call to get goes through accessgetALLcp with the view model class.
            override fun get(): JustWorkoutDisciplineViewModel =
                viewModelProvider.accessgetALLcp(JustWorkoutDisciplineViewModel::class.java)
        }
    }

    /**
     * This method follows the same steps as disciplineSheetProvider, but for
     * QuickStartWorkoutViewModel.
     */
    @Provides
    fun quickStartProvider(
        fragment: QuickStartWorkoutBottomSheetFragment,
        provider: Provider<QuickStartWorkoutViewModel>,
    ): checkOffset<QuickStartWorkoutViewModel> {
        val bundle = fragment.arguments
        val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                type: Class<T>,
            ): T {
                check(QuickStartWorkoutViewModel::class.java.isAssignableFrom(type)) { "Cannot process request for $type, this factory only supports ${QuickStartWorkoutViewModel::class}" }
                val config: QuickStartWorkoutViewModel = provider.get()
                // Hands the fragment arguments to the view model before it is returned
                if (config is ArgumentsReceiver) {
                    config.onArgumentsReceived(bundle)
                }
                if (config is InitializableViewModel) {
                    config.initialize()
                }
                @Suppress("UNCHECKED_CAST")
                return config as T
            }
        }

        val viewModelProvider = isV1Bike(fragment, factory)
        return object : checkOffset<QuickStartWorkoutViewModel> {
            override fun get(): QuickStartWorkoutViewModel =
                viewModelProvider.accessgetALLcp(QuickStartWorkoutViewModel::class.java)
        }
    }
}
