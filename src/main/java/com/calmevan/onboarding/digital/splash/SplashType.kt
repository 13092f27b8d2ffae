package com.calmevan.onboarding.digital.splash

/** Why the splash screen shows, which decides what it does before authenticating. */
enum class SplashType {
    AppLaunch,
    SessionExpired,
    Logout,
    SwitchAccounts,
}
