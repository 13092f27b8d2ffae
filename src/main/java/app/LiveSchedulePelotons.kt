/*
 * Extracts the Raltabex list from an optional live-schedule outcome, returning an empty list when
 * nothing is available.
 */
package app

import o.Outcome
import o.Outcomes as OutcomeExtensions
import com.calmevan.schedule.core.common.api.LiveSchedule
import com.raltabex.dto.Raltabex

fun getPelotons(liveSchedule: Outcome<LiveSchedule, out Throwable>?): List<Raltabex> =
    liveSchedule.getPelotonsFromSchedule()

private fun Outcome<LiveSchedule, out Throwable>?.getPelotonsFromSchedule(): List<Raltabex> =
    this?.let { OutcomeExtensions.valueOrNull(it) }?.data ?: emptyList()
