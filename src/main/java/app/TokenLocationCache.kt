package app

import android.content.Context

class TokenLocationCache(context: Context) :
    RequestHandler() {

    private val expiry: TokenExpiry = DefaultTokenExpiry(context)

    override fun onRequest(token: ApiCall) {
        expiry.reset()
    }

    /**
     * Clears the active flag once the session start call has been seen.
     */
    override fun intercept(session: ApiCall?): Boolean {
        // After the session start path is seen, active stays false. A null session returns the
        // current flag unchanged.
        if (session != null && active && "/infinity/session/start" == session.path()) {
            active = false
        }
        return active
    }

}
