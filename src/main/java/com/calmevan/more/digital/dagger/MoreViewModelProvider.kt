/*
 * Adapts a lifecycle ViewModelProvider to ThrottlingProvider for fetching MoreViewModel.
 */
package com.calmevan.more.digital.dagger

import androidx.lifecycle.ViewModelProvider
import common.MoreViewModel
import common.ThrottlingProvider

internal class MoreViewModelProvider (private val viewModelProvider: ViewModelProvider) : ThrottlingProvider<MoreViewModel> {
    /**
     * The provider's store decides whether an existing instance returns or its factory creates
     * one.
     */
    override fun get(): MoreViewModel = viewModelProvider.get(MoreViewModel::class.java)
}
