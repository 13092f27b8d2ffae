/*
 * Defines an analytics event whose name is a constant string. The class declares no fields or
 * properties of its own.
 */
package o

import analytics.AnalyticsEvent as NamedEvent

class ViewedResetPasswordConfirmation : NamedEvent() {

    override fun getName(): String {
        val i = 2 % 2
        val current = stateB
        val i2 = current + 21
        stateA = i2 % 128
        val i3 = i2 % 2
        val i4 = current + 111
        stateA = i4 % 128
        val i5 = i4 % 2
        return "Viewed Reset Password Confirmation"
    }

    private companion object {
        var stateA = 0
        var stateB = 1
    }
}
