/*
 * Sets up token tracking once and notifies listeners of a start or resume. The started flag lives
 * in the gender store. The first start builds a TokenTracker with the primary handler and a
 * TokenLocationCache, starts a DefaultTokenExpiry with the context's id, and calls onStarted.
 * Later calls only call onResumed. setPrimaryHandler affects only a tracker built after it.
 */
package app

import android.content.Context

/**
 * Starts tracking once and notifies the registered listeners.
 */
open class LoginFlow(
    private val context: Context,
    private var cachedToken: PrimaryRequestHandler,
    channel: Listener,
    private val tokenManager: SessionBackend
) {
    private var tokenTracker: TokenTracker? = null
    private var tokenExpiry: TokenExpiry? = null
    private val gender: UserGenderStore = UserGenderStore()
    private var listeners = arrayListOf(channel)

    interface Listener {
        fun onResumed(id: String?)
        fun onStarted(id: String?, params: Map<String, String>)
    }
    fun setPrimaryHandler(token: PrimaryRequestHandler) {
        cachedToken = token
    }

    fun tracker(): TokenTracker? {
        return tokenTracker
    }

    open fun genderStore(): UserGenderStore {
        return gender
    }

    /**
     * Null until the first start has run, since tokenExpiry is only assigned in begin.
     */
    fun startTimestamp(): Long? {
        return tokenExpiry?.timestamp()
    }

    fun currentId(): String {
        return IdProvider.idFor(context)
    }

    /**
     * Starts tracking on the first call; later calls only notify the listeners again.
     */
    fun start(id: String?, params: Map<String, String>) {
        if (!genderStore().isStarted()) {
            // The flag is set before the tracker is built, so if setup throws, later starts still
            // take the resume path.
            genderStore().setStarted(true)
            val tracker = TokenTracker(tokenManager)
            tokenTracker = tracker
            tracker.addHandler(cachedToken)
            tokenTracker?.addHandler(TokenLocationCache(context))
            begin(id, params)
        } else {
            resume(id)
        }
    }

    private fun begin(id: String?, params: Map<String, String>) {
        tokenExpiry = DefaultTokenExpiry(context)
        startTimer()
        listeners.forEach { it.onStarted(id, params) }
    }

    fun resume(id: String?) {
        listeners.forEach { it.onResumed(id) }
    }

    private fun startTimer() {
        tokenExpiry?.start(IdProvider.idFor(context))
    }
}
