/*
 * Turns each session listener callback into a SessionEvent, wraps it in RendererMessage.Session,
 * and submits it to the frame renderer.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters

class SessionEventForwarder @Injected constructor(
    private val frameRenderer: FrameRenderer
) : SessionEventListener {

    /**
     * The source, message and error type are passed on unchanged.
     */
    override fun onError(source: NavigationSource, message: String, errorType: String) {
        frameRenderer.submit(RendererMessage.Session(SessionEvent.Error(source, message, errorType)))
    }

    override fun onStarted() {
        frameRenderer.submit(RendererMessage.Session(SessionEvent.Started))
    }

    override fun onResumed() {
        frameRenderer.submit(RendererMessage.Session(SessionEvent.Resumed))
    }

    override fun onEnded() {
        frameRenderer.submit(RendererMessage.Session(SessionEvent.Ended))
    }

    override fun onAttributed(utmParameters: UtmParameters) {
        frameRenderer.submit(RendererMessage.Session(SessionEvent.Attributed(utmParameters)))
    }

    /**
     * Uses the same Attributed event as onAttributed, with the extra true argument as the only
     * difference.
     */
    override fun onAttributionConfirmed(utmParameters: UtmParameters) {
        val event = SessionEvent.Attributed(utmParameters, true)
        frameRenderer.submit(RendererMessage.Session(event))
    }

}
