package app

import com.raltabex.dto.Platform

/** Plain stand-in: the report (its WorkoutSession) that CallistoAuthenticationModule hands the sign-in client (AuthFactory). */
class SignInReport(
    val sessionConfig: SessionConfig,
    val platform: Platform,
    val sessionSettings: SessionSettings,
)
