/*
 * Supplies the cooldown profile view model by asking the wrapped ViewModelResolver for
 * CooldownProfileViewModel on each get.
 */
package com.calmevan.profile.screen.dagger

import common.CooldownProfileViewModel
import o.InstanceProvider as ValueSupplier
import common.ViewModelResolver

class ProfileCollector(private val bike: ViewModelResolver) : ValueSupplier<CooldownProfileViewModel> {
    override fun get(): CooldownProfileViewModel =
        bike.get(CooldownProfileViewModel::class.java)
}
