/*
 * Binds FreeExperienceModalFragment to Dagger as both a Fragment and a LifecycleOwner, and
 * provides a ThrottlingProducer that yields an ExperienceModel for it. The producer builds
 * isGroupable from the fragment and a custom factory. That factory takes an instance from the
 * injected Provider, passes it the fragment arguments, and calls cancelAll when it is a
 * ThrottlerConsumer.
 */
package com.calmevan.featured.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.ThrottlingProducer
import o.ExperienceModel
import o.isGroupable
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner

@Module
abstract class FreeExperienceModalModule {

    @Binds
    abstract fun bindFragment(fragment: FreeExperienceModalFragment): Fragment

    @Binds
    abstract fun bindSelector(fragment: FreeExperienceModalFragment): LifecycleOwner

    companion object {
        @Provides
        fun provideAppCallProducer(fragment: FreeExperienceModalFragment, provider: Provider<ExperienceModel>): ThrottlingProducer<ExperienceModel> {
            // Read once, when the producer is provided; if fragment.arguments is reassigned later,
            // models built by the factory do not see the change.
            val arguments = fragment.arguments
            // Factory that only hands out the injected instance and passes it the fragment arguments
            val factory = object : isGroupable.cancelAll {
                override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
                    // Any other requested class fails here with IllegalStateException rather than
                    // getting a wrong model.
                    check(ExperienceModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ExperienceModel::class}"
                    }
                    // Throws NullPointerException if the Provider yields null.
                    val viewModel: ViewModel = provider.get()!!
                    (viewModel as? ArgumentsReceiver)?.setArguments(arguments)
                    (viewModel as? ThrottlingProducer.ThrottlerConsumer)?.cancelAll()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModelProvider = isGroupable(fragment, factory)
            return object : ThrottlingProducer<ExperienceModel> {
                // Each call goes through isGroupable.values, so the factory runs only when values
                // asks it for a model.
                override fun get(): ExperienceModel =
                    viewModelProvider.values(ExperienceModel::class.java)
            }
        }
    }
}
