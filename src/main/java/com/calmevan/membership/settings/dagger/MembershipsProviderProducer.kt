/*
 * Each get() asks the wrapped ViewModelProvider for the memberships view model, reusing the
 * instance it holds for its owner.
 */
package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.memberships.MembershipsViewModel
import common.Producer
import androidx.lifecycle.ViewModelProvider

class MembershipsProviderProducer(private val viewModelProvider: ViewModelProvider) : Producer<MembershipsViewModel> {
    override fun get(): MembershipsViewModel = viewModelProvider.get(MembershipsViewModel::class.java)
}
