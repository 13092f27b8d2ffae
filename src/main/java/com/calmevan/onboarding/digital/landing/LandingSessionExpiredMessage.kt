/*
 * Maps every error to the session-expired string, so unlike the declared type it never returns
 * null.
 */
package com.calmevan.onboarding.digital.landing

import app.R
import app.ResourceProvider

private object LandingSessionExpiredMessage : (ResourceProvider, Throwable) -> String? {
    override fun invoke(context: ResourceProvider, exception: Throwable): String =
        context.getString(R.string.auth_session_expired)
}
