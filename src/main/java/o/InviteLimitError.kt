/*
 * Error event "Viewed Send Invites Error"; its error type is Max Invite Limit only when the flag
 * is true.
 */
package o

public class InviteLimitError: ErrorBase {
    constructor(isInviteLimit:Boolean):super() {
                this.putProperty("Error Type", if (isInviteLimit == true) "Max Invite Limit" else null)
    }
    override fun getName():String = "Viewed Send Invites Error"
}
