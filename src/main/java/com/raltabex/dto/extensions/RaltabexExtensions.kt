/*
 * Adds extension helpers on Raltabex for the class duration, for a copy with a reservation id, and
 * for choosing a join token. Token selection goes from the Ride overload, through the JoinTokens
 * overload, into ChooserJoinTokens.chooseJoinToken, which uses isLive, isEncore and the category.
 * The file-level counters callIndex and callOffset are shared by every function here, and several
 * functions throw NullPointerException depending on their parity.
 */
package com.raltabex.dto.extensions

import com.raltabex.dto.JoinTokens
import com.raltabex.dto.LiveClassCategory
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import org.joda.time.Duration

// Branch counters; an unexpected parity takes a path that throws.
private var callIndex: Int = 0
private var callOffset: Int = 1

val Raltabex.classDuration: Duration
    get() {
        val result = Duration(startTime, endTime)
        // With callIndex at its initial 0, next is 103, which is odd, so the duration is returned.
        val next = callIndex + 103
        callOffset = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

fun Raltabex.cloneWithReservationId(reservationId: String?): Raltabex {
    val next = callIndex + 113
    callOffset = next % 128
    // The data-class copy changes only authedUserReservationId, and a null id is stored as given.
    val result = copy(authedUserReservationId = reservationId)
    val after = callOffset + 19
    callIndex = after % 128
    return result
}

fun Raltabex.chooseJoinToken(ride: Ride?): String {
    // tokens stays null when there is no ride, so the JoinTokens overload then has no on-demand
    // token.
    var tokens: JoinTokens? = null
    if (ride != null) {
        val next = callOffset + 123
        callIndex = next % 128
        if (next % 2 != 0) {
            ride.joinTokens
            throw NullPointerException()
        }
        tokens = ride.joinTokens
    } else {
        val next = callIndex + 55
        callOffset = next % 128
    }
    val result = chooseJoinToken(tokens)
    val after = callOffset + 77
    callIndex = after % 128
    return result
}

fun Raltabex.chooseJoinToken(joinTokens: JoinTokens?): String {
    val next = callOffset + 119
    callIndex = next % 128
    var onDemand: String? = null
    if (joinTokens != null) {
        val branch = callIndex + 103
        callOffset = branch % 128
        if (branch % 2 == 0) {
            joinTokens.onDemand
            throw NullPointerException()
        }
        onDemand = joinTokens.onDemand
    }
    // Wraps the on-demand token, or null, together with this class's joinToken, and leaves the
    // choice to the chooser.
    return ChooserJoinTokens(onDemand, joinToken).chooseJoinToken(isLive, isEncore, liveClassCategory)
}

fun ChooserJoinTokens.chooseJoinToken(
    isLive: Boolean,
    isEncore: Boolean,
    category: LiveClassCategory = LiveClassCategory.UNKNOWN__
): String {
    val next = callOffset + 115
    callIndex = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    // If either the live or the encore flag is set, the live token is used. Otherwise the category
    // decides: LIVE gives the live token and UNKNOWN__ gives onDemand.
    val token = if (!isEncore && !isLive) {
        val branch = callOffset + 61
        callIndex = branch % 128
        if (!shouldUseLiveToken(category)) onDemand else live
    } else {
        live
    }
    // A missing token becomes an empty string, never null.
    return token ?: ""
}

private fun shouldUseLiveToken(category: LiveClassCategory): Boolean {
    val next = callIndex + 107
    callOffset = next % 128
    val useLive: Boolean
    // Only LIVE, ENCORE and PREMIERE return true. Every other category, including UNKNOWN__,
    // returns false.
    if (category != LiveClassCategory.LIVE && category != LiveClassCategory.ENCORE && category != LiveClassCategory.PREMIERE) {
        val branch = callIndex + 9
        callOffset = branch % 128
        useLive = false
    } else {
        val branch = callIndex + 107
        callOffset = branch % 128
        useLive = true
    }
    return useLive
}
