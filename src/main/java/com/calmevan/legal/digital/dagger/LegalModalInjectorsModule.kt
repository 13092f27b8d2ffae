package com.calmevan.legal.digital.dagger

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.contractqrcode.ContractQRCodeFragment
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the accept-terms and do not sell/share QR code modals, as LegalInjectorsModule contributed them,
 * and of the contract QR code modal (its delegate reads its parameter; ContractQRCodeFragmentModule's view model doesn't build); their modal base's
 * bindings come from ModalFragmentModule. MainActivityModule includes it.
 */
@Module
abstract class LegalModalInjectorsModule {

    @ContributesAndroidInjector(modules = [AcceptTermsFragmentModule::class])
    abstract fun contributeAcceptTermsFragment(): AcceptTermsFragment

    @ContributesAndroidInjector(modules = [DoNotSellShareQRCodeFragmentModule::class])
    abstract fun contributeDoNotSellShareQRCodeFragment(): DoNotSellShareQRCodeFragment

    @ContributesAndroidInjector
    abstract fun contributeContractQRCodeFragment(): ContractQRCodeFragment
}
