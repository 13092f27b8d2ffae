package com.calmevan.membership.gating

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import shared.ClassGatingChecks
import shared.GatingChecker
import shared.GatingSettings

// Applies the gate check for a limited class; non-limited states are handed back to the view model.
internal suspend fun MembershipGatingFragmentViewModel.refreshLimitedGating(limited: ClassGatingState.Limited) {
  if (ClassGatingChecks.isLimited(limited)) {
    val checker: GatingChecker = gatingChecker
    // A passing gate check clears the gated flag; a failing one goes to onGateDenied.
    if (checker.checkGate()) {
      val settings: GatingSettings = gatingSettings
      settings.setGated(false)
    } else {
      onGateDenied()
    }
  } else {
    // Reached when ClassGatingChecks rejects the Limited state.
    onNotLimited()
  }
}
