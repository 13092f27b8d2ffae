/*
 * Hands out MapTabViewModel by asking bike's accessgetALLcp for that class, and get just delegates
 * to resolve.
 */
package com.calmevan.inclass.tabs.dagger

import app.MapTabViewModel
import o.checkOffset
import o.isV1Bike

class SubscribeChannelsProvider(private val bike: isV1Bike) : checkOffset<MapTabViewModel> {
    override fun get(): MapTabViewModel = resolve()

    fun resolve(): MapTabViewModel
        = bike.accessgetALLcp(MapTabViewModel::class.java)
}
