package com.calmevan.legal.digital.dagger

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injector of the accept-terms modal, as LegalInjectorsModule contributed it; its modal base's
 * bindings come from ModalFragmentModule. MainActivityModule includes it.
 */
@Module
abstract class LegalModalInjectorsModule {

    @ContributesAndroidInjector(modules = [AcceptTermsFragmentModule::class])
    abstract fun contributeAcceptTermsFragment(): AcceptTermsFragment
}
