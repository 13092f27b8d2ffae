package com.calmevan.legal.digital.dagger

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injector of the accept-terms modal, as LegalInjectorsModule contributed it. MainActivity's
 * graph can take it once its modal base is injectable there (ModalFragment's
 * shared.FragmentModalHost and DaggerViewModelDialogFragment's view-model maps are bound nowhere
 * yet); MainActivityModule includes it then.
 */
@Module
abstract class LegalModalInjectorsModule {

    @ContributesAndroidInjector(modules = [AcceptTermsFragmentModule::class])
    abstract fun contributeAcceptTermsFragment(): AcceptTermsFragment
}
