/*
 * Supplies the watch cooldown view model by asking the wrapped ViewModelResolver for
 * WatchCooldownViewModel on each get.
 */
package com.calmevan.profile.screen.dagger

import app.ValueSupplier
import common.ViewModelResolver
import common.WatchCooldownViewModel

internal class WatchCooldownCollector(
    private val bike: ViewModelResolver
) : ValueSupplier<WatchCooldownViewModel> {
    override fun get(): WatchCooldownViewModel = bike.get(WatchCooldownViewModel::class.java)
}
