/*
 * Reacts to channel lifecycle events only for the /heart_rate path: an opened channel has its
 * input stream started on the source, and a closed one shuts down the source's heart rate
 * channels.
 */
package com.calmevan.wearos.common.metrics

import channel.WearChannels
import timber.log.Timber

internal class WearOsHeartRateSourceChannelCallback(
    private val source: WearOsHeartRateSource
) : WearChannels.Listener() {
    override fun onChannelOpened(channel: WearChannels.Connection) {
        Timber.d("onChannelOpened() called with: channel = [$channel]")
        // Channels on other paths are only logged.
        if (channel.getPath() == "/heart_rate") {
            source.startChannelInputStream(channel)
        }
    }

    override fun onChannelClosed(channel: WearChannels.Connection, reason: Int, appCode: Int) {
        Timber.d("onChannelClosed() called with: channel = [$channel], reason = [$reason], appCode = [$appCode]")
        if (channel.getPath() == "/heart_rate") {
            source.shutdownHeartRateChannels()
        }
    }
}
