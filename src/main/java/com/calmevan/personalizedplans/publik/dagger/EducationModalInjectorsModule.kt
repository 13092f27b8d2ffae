package com.calmevan.personalizedplans.publik.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.personalizedplans.publik.education.EducationModalFragment
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.EducationViewModel
import o.checkOffset

/**
 * The personalized plans' education modal's injector, as the decompiled
 * PersonalizedPlansCoreInjectorModule_ContributesEducationModalFragment names it (that module stands
 * nowhere), with its view model bound to the fragment (EducationModalViewModelModule, as
 * EducationModalFragmentModule's provideModelProvider binds it).
 */
@Module
abstract class EducationModalInjectorsModule {
    @ContributesAndroidInjector(modules = [EducationModalViewModelModule::class])
    abstract fun contributesEducationModalFragment(): EducationModalFragment
}

@Module
class EducationModalViewModelModule {
    @Provides
    fun provideViewModel(
        fragment: EducationModalFragment,
        provider: Provider<EducationViewModel>
    ): checkOffset<EducationViewModel> {
        val resolver = ViewModelResolver(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(EducationViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${EducationViewModel::class}"
                }
                return provider.get() as T
            }
        })
        return checkOffset { resolver.get(EducationViewModel::class.java) }
    }
}
