/*
 * Exposes a NavViewModel instance source by delegating each get() to viewModelProvider.values with
 * the NavViewModel class.
 */
package com.calmevan.callisto.navigation

import common.BoundViewModelProvider as InstanceSource
import common.NavViewModel
import o.isGroupable

internal class NavViewModelProvider(
    private val viewModelProvider: isGroupable,
): InstanceSource<NavViewModel> {
    override fun get(): NavViewModel = viewModelProvider.values(NavViewModel::class.java)
}
