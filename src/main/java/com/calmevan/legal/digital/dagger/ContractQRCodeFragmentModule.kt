/*
 * Dagger module that supplies the QR-code view model provider for a ContractQRCodeFragment. The
 * fragment's arguments feed a factory, the factory and the fragment feed a resolver, and the
 * supplier resolves the view model through that resolver.
 */
package com.calmevan.legal.digital.dagger

import com.calmevan.legal.digital.contractqrcode.ContractQRCodeFragment
import common.BoundViewModelProvider
import common.ContractQRCodeViewModel
import common.InstanceProvider
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class ContractQRCodeFragmentModule {
    companion object {
        @Provides
        fun provideContractQRCodeViewModel(
            fragment: ContractQRCodeFragment,
            provider: InstanceProvider<*>,
        ): BoundViewModelProvider<ContractQRCodeViewModel> {
            // requireArguments throws IllegalStateException if the fragment was given no
            // arguments.
            val bundle = fragment.requireArguments()
            val factory = ContractQRCodeViewModelFactory(provider, bundle)
            val resolver = ViewModelResolver(fragment, factory)

            return ContractQRCodeViewModelSupplier(resolver)
        }
    }
}
