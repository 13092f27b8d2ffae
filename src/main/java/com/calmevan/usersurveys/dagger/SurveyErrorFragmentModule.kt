package com.calmevan.usersurveys.dagger

import com.calmevan.usersurveys.SurveyErrorFragment
import common.ArgumentsReceiver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.InstanceProvider
import o.KPropertyImplAccessor
import o.RefreshHandler
import o.SurveyErrorViewModel
import o.isV1Bike

/**
 * The survey error screen's binding, as UserSurveyModule (kept out with the other survey screens'
 * view models) provides it: its view model, built from the injected provider with the fragment's
 * arguments (the retry callback) and kept in the fragment's view-model store, is what the retry
 * button (o.RefreshButtonDelegate) reports to.
 */
@Module
abstract class SurveyErrorFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideRefreshHandler(
            fragment: SurveyErrorFragment,
            provider: Provider<SurveyErrorViewModel>
        ): InstanceProvider<RefreshHandler> {
            // Read once when this is provided; throws if the fragment has no arguments.
            val args = fragment.requireArguments()
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    check(SurveyErrorViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${SurveyErrorViewModel::class}"
                    }
                    @Suppress("UNCHECKED_CAST")
                    return provider.get().apply { (this as ArgumentsReceiver).applyArguments(args) } as T
                }
            }
            val viewModels = isV1Bike(fragment, factory)
            return InstanceProvider { viewModels.accessgetALLcp(SurveyErrorViewModel::class.java) }
        }
    }
}
