package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import common.DeviceEvent

/**
 * Waits for the first entry with a positive count whose device has the given
 * name, then emits a found event for that device to the parcel flow.
 */
internal suspend fun collectAndEmit(
  this_: EvvoTraManager,
  name: String,
) {
  // first() suspends until an entry passes both filters, then stops collecting; if the flow ends
  // without one, it throws NoSuchElementException.
  PositiveCountFlow(this_.consumerFlow.filterNotNull())
    .filterName(name)
    .first()
    .let { DeviceEvent.Found(it.device()) }
    .also { this_.parcelFlow().emit(it) }
}
