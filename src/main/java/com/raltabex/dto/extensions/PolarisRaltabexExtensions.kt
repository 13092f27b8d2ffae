package com.raltabex.dto.extensions

import com.raltabex.dto.JoinTokens
import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.RaltabexStatus
import com.raltabex.dto.polaris.PolarisRaltabex
import com.raltabex.dto.polaris.PolarisRide

import org.joda.time.DateTime

/**
 * Is the class live
 */
val PolarisRaltabex.isLive: Boolean
    get() = when (liveClassCategory) {
        LiveClassCategory.LIVE -> true
        else -> false
    }

/**
 * Which join token should we be using
 * Look up in the composite for the appropriate token
 */
fun PolarisRaltabex.chooseJoinToken(joinTokens: JoinTokens?): String? {
    // The live token is this raltabex's joinToken. The on-demand token is null when joinTokens is
    // null.
    return ChooserJoinTokens(
        joinTokens?.onDemand,
        joinToken
    ).chooseJoinToken(liveClassCategory)
}

/**
 * Choose the correct join token
 * Live, encore and premiere classes use the live token, everything else the on-demand token
 */
fun ChooserJoinTokens.chooseJoinToken(liveCategory: LiveClassCategory = LiveClassCategory.UNKNOWN__): String {
    // With the default UNKNOWN__ category, the on-demand token is used.
    val token = when (shouldUseLiveToken(liveCategory)) {
        true -> live
        else -> onDemand
    }

    // A missing chosen token gives an empty string, never null.
    return token ?: ""
}

private fun shouldUseLiveToken(liveCategory: LiveClassCategory) =
    liveCategory == LiveClassCategory.LIVE ||
            liveCategory == LiveClassCategory.ENCORE ||
            liveCategory == LiveClassCategory.PREMIERE

/**
 * Is this live class over
 */
fun PolarisRaltabex.isLiveClassOver(polarisRide: PolarisRide): Boolean {
    // A null status or an unknown end time counts as not over for that check.
    return this@isLiveClassOver.status?.after(RaltabexStatus.PEDALING_STARTED) ?: false ||
            scheduledStartTime.plus(polarisRide.duration)?.isBeforeNow == true
}

/**
 * Is this live class joinable now
 */
fun PolarisRaltabex.isLiveClassJoinableNow(polarisRide: PolarisRide): Boolean {
    // The window opens at the ride's scheduled start but closes at this raltabex's start plus the
    // ride duration.
    return polarisRide.hasScheduledStartTime() &&
            !DateTime
                .now()
                .isAfter(scheduledStartTime.plus(polarisRide.duration)) &&
            polarisRide.scheduledStartTime?.isBeforeNow == true
}

/**
 * Does this polaris ride have a scheduled start time
 */
private fun PolarisRide.hasScheduledStartTime() =
    scheduledStartTime != null
