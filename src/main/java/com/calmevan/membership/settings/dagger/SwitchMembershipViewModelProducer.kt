/*
 * Each get() returns the switch-membership view model from the wrapped ViewModelProvider, which
 * creates it through its factory only when none is stored yet.
 */
package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import common.Producer
import androidx.lifecycle.ViewModelProvider

class SwitchMembershipViewModelProducer(
    private val viewModelProvider: ViewModelProvider
) : Producer<SwitchMembershipFragmentViewModel> {
    override fun get(): SwitchMembershipFragmentViewModel = viewModelProvider.get(SwitchMembershipFragmentViewModel::class.java)
}
