package com.calmevan.legal.digital.dagger

import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the legal screens that build, as LegalInjectorsModule contributed them: the
 * contract display. MainActivityModule includes it.
 */
@Module
abstract class LegalStartInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeContractDisplayFragment(): ContractDisplayFragment
}
