package com.calmevan.callisto

import com.calmevan.onboarding.digital.AuthenticationStep

internal suspend fun MainActivity.navigateToAuthentication() {
    authenticationNavigator().routeWithoutInput(AuthenticationStep.EmptyStartStep)
    // The flag clears only after routeWithoutInput returns, not if it throws.
    MainActivity.setAuthenticating(this, false)
}
