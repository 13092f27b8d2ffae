/*
 * Creates the QR-code view model. It rejects any requested class that is not assignable to
 * ContractQRCodeViewModel, takes an instance from the provider, passes it the argument bundle if
 * it is a BaseViewModel and calls onCreated if it is Clearable.
 */
package com.calmevan.legal.digital.dagger

import android.os.Bundle
import common.BaseViewModel
import common.Clearable
import common.ContractQRCodeViewModel
import common.InstanceProvider
import common.ViewModelBase
import common.ViewModelCreator

class ContractQRCodeViewModelFactory(
    private val provider: InstanceProvider<*>,
    private val bundle: Bundle
) : ViewModelCreator {
    override fun create(modelClass: Class<*>): ViewModelBase {
        check(ContractQRCodeViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${ContractQRCodeViewModel::class}"
        }

        @Suppress("UNCHECKED_CAST")
        val viewModel = provider.get() as ViewModelBase

        if (viewModel is BaseViewModel<*, *, *>) {
            viewModel.setArguments(bundle)
        }

        if (viewModel is Clearable<*>) {
            viewModel.onCreated()
        }

        return viewModel
    }
}
