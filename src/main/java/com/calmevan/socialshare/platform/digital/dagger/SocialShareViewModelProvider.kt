/*
 * Each get() asks the wrapped isV1Bike, through accessgetALLcp, for the WebViewModel class.
 */
package com.calmevan.socialshare.platform.digital.dagger

import common.ValueProvider
import common.WebViewModel
import o.isV1Bike

internal class SocialShareViewModelProvider(
    private val bike: isV1Bike
) : ValueProvider<WebViewModel> {

    override fun get(): WebViewModel = bike.accessgetALLcp(WebViewModel::class.java)
}
