package com.calmevan.more.digital.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.callisto.integrations.fitfeed.dagger.FitFeedInjectorsModule
import com.calmevan.more.digital.MoreFragment
import com.calmevan.more.digital.changetheme.ChangeAppThemeFragment
import com.calmevan.more.digital.changetheme.ChangeAppThemeFragmentModule
import com.calmevan.more.digital.connectedappsanddevices.CadViewModelParameter
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import common.BaseViewModel
import common.BoundViewModelProvider
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.ChangeAppThemeViewModel
import o.ConnectedAppsAndDevicesViewModel
import o.InstanceProvider
import o.MoreViewModel
import o.storedViewModel

/** The More screen's injector, its terms and policies' and its change-theme screen's, as the decompiled MoreInjectorsModule_ContributeMoreFragment names it. */
@Module(includes = [FitFeedInjectorsModule::class])
abstract class MoreInjectorsModule {

    @ContributesAndroidInjector(modules = [MoreScreenModule::class])
    abstract fun contributeMoreFragment(): MoreFragment

    /** Its terms and policies (MoreFragmentModule_ContributesTermsAndPrivacyFragment names it). */
    @ContributesAndroidInjector
    abstract fun contributesTermsAndPrivacyFragment(): TermsAndPoliciesFragment

    @ContributesAndroidInjector(modules = [ChangeAppThemeScreenModule::class])
    abstract fun contributeChangeAppThemeFragment(): ChangeAppThemeFragment

    @ContributesAndroidInjector(modules = [ConnectedAppsAndDevicesScreenModule::class])
    abstract fun contributeConnectedAppsAndDevicesFragment(): ConnectedAppsAndDevicesFragment
}

/**
 * The connected apps and devices screen's view model, kept in the fragment's view-model store and
 * handed the fragment's parameter when made, as its own module does (ConnectedAppsAndDevicesFragmentModule).
 */
@Module
object ConnectedAppsAndDevicesScreenModule {

    @Provides
    fun provideBoundViewModel(
        fragment: ConnectedAppsAndDevicesFragment,
        provider: Provider<ConnectedAppsAndDevicesViewModel>,
    ): BoundViewModelProvider<ConnectedAppsAndDevicesViewModel> {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(ConnectedAppsAndDevicesViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${ConnectedAppsAndDevicesViewModel::class}"
                }
                return provider.get().also {
                    it.applyParameter(fragment.arguments?.getParcelable<CadViewModelParameter>(BaseViewModel.PARAMETER_KEY))
                } as T
            }
        }
        return BoundViewModelProvider { ViewModelProvider(fragment, factory)[ConnectedAppsAndDevicesViewModel::class.java] }
    }
}

/** The change-theme screen's view model, bound to the fragment as its own module binds it (ChangeAppThemeFragmentModule). */
@Module
object ChangeAppThemeScreenModule {

    @Provides
    fun provideBoundViewModel(
        fragment: ChangeAppThemeFragment,
        provider: Provider<ChangeAppThemeViewModel>,
    ): BoundViewModelProvider<ChangeAppThemeViewModel> = ChangeAppThemeFragmentModule.provideBoundViewModel(fragment, provider)
}

/** The More screen's view model: one a fragment, kept in its view-model store. */
@Module
object MoreScreenModule {

    @Provides
    fun provideMoreViewModel(fragment: MoreFragment, provider: Provider<MoreViewModel>): InstanceProvider<MoreViewModel> =
        fragment.storedViewModel(provider)
}
