package o

import app.PropertyHolder as TrackedEvent

/**
 * Carries no properties, only the event name.
 */
public class ResetPasswordTapped public constructor() : TrackedEvent() {
    override val name: String
        get() = "Tapped Reset Password"
}
