package com.calmevan.callisto

import com.calmevan.onboarding.digital.AuthenticationStep

internal suspend fun MainActivity.authenticateCoroutine() {
    snapHelperFactory().routeWithoutInput(AuthenticationStep.EmptyStartStep)
    // Cleared only after routeWithoutInput has returned, since that call suspends until done.
    setAuthenticating(false)
}
