package com.calmevan.core.schedulescreen.viewmodel

import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RaltabexScheduleViewModel.onScheduledClassClicked
internal class ScheduledClassClickRef(
  receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    RaltabexScheduleViewModel::class.java,
    "onScheduledClassClicked",
    "onScheduledClassClicked(Ljava/lang/String;Lcom/calmevan/schedule/core/common/dto/invites/InviteId;)V",
    0
  ), Function2<String, InviteId?, Unit> {
  /**
   * The receiver cast throws ClassCastException unless this was built with a
   * RaltabexScheduleViewModel. A null InviteId is passed through as is.
   */
  override fun invoke(p1: String, p2: InviteId?) =
      (receiver as RaltabexScheduleViewModel).onScheduledClassClicked(p1, p2)
}
