/*
 * Runs a session task for each handled message; checkEnabled reports whether the handler is
 * enabled, and a session start path switches it off.
 */
package app

import android.content.Context

class SessionStartHandler(context: Context) : MessageHandler() {

    override fun handle(m: PathMessage) {
        helper.execute()
    }

    override fun checkEnabled(m: PathMessage?): Boolean {
        // Disabled once a session start message arrives while enabled
        var message = m
        if (!enabled || "/infinity/session/start" != message?.path()) {
            message = null
        }
        if (message != null) {
            enabled = false
        }
        // The start message itself already yields false.
        return enabled
    }

    private val helper: SessionTask = AndroidSessionTask(context)
}
