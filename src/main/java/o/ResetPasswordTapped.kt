/*
 * Analytics event "Tapped Reset Password" that carries no properties.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent

public class ResetPasswordTapped public constructor() : TrackedEvent() {
    override fun getName(): String = "Tapped Reset Password"
}
