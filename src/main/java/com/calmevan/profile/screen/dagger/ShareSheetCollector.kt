/*
 * Supplies the cooldown share view model by asking the wrapped ViewModelResolver for
 * CooldownShareViewModel on each get.
 */
package com.calmevan.profile.screen.dagger

import common.CooldownShareViewModel
import o.InstanceProvider as ValueSupplier
import common.ViewModelResolver

class ShareSheetCollector(
    private val bike: ViewModelResolver
) : ValueSupplier<CooldownShareViewModel> {
    override fun get(): CooldownShareViewModel =
        bike.get(CooldownShareViewModel::class.java)
}
