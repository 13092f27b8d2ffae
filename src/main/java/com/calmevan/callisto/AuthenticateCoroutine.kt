package com.calmevan.callisto

import com.calmevan.onboarding.digital.AuthenticationStep

internal suspend fun MainActivity.authenticateCoroutine() {
    snapHelperFactory().authenticate(AuthenticationStep.Default())
    // Cleared only after authenticate has returned, since that call suspends until done.
    setAuthenticating(false)
}
