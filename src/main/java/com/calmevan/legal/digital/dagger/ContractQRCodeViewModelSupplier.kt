/*
 * Bound provider whose get resolves ContractQRCodeViewModel through the given resolver on each
 * call.
 */
package com.calmevan.legal.digital.dagger

import common.BoundViewModelProvider
import common.ContractQRCodeViewModel
import common.ViewModelResolver

class ContractQRCodeViewModelSupplier(private val resolver: ViewModelResolver) :
    BoundViewModelProvider<ContractQRCodeViewModel> {
    override fun get(): ContractQRCodeViewModel = resolver.resolve(ContractQRCodeViewModel::class.java)
}
