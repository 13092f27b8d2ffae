package com.calmevan.callisto

import com.calmevan.onboarding.digital.AuthenticationStep

internal suspend fun MainActivity.navigateToAuthentication() {
    authenticationNavigator().navigateTo(AuthenticationStep.Initial())
    // The flag clears only after navigateTo returns, not if it throws.
    MainActivity.setAuthenticating(this, false)
}
