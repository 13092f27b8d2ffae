package app

import o.HealthCheck

/** Plain stand-in: the handler of the sign-in client (CallistoAuthenticationModule's AuthHandler), which can't be had here. */
class SignInHandler(val healthCheck: HealthCheck, val authDelegate: AuthDelegate)
