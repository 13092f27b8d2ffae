/*
 * Turns Cast framework session lifecycle callbacks into CastEvent objects and sends each one to
 * the owning CastController through access$5300. Each callback fills a CastEventBuilder created
 * with a numeric type. Where the framework passes an error or reason code, the builder gets it
 * too. onSessionStarting and onSessionEnded also attach a snapshot of the controller's session
 * state. The end and failure callbacks then call resetSession on the controller. The other
 * callbacks that carry a session record it in the SessionTracker taken from the controller's
 * tracker source, along with the session id where one is given.
 */
package o;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

public final class CastSessionListener implements SessionManagerListener {
    /**
     * Controller that receives every event and supplies the session state, tracker source and
     * session callback; the constructor sets it once.
     */
    final CastController holder;

    @Override
    public final void onSessionEnded(Session session, int error) {
        CastSession castSession = (CastSession) session;
        CastEventBuilder builder = new CastEventBuilder(9);
        builder.setCode(error);
        // The snapshot is taken before resetSession runs below, so the event carries the state
        // from the moment the session ended.
        builder.setState(CastController.getSessionState(this.holder).snapshot());
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        // In each end or failure callback, the event is dispatched before resetSession is called.
        this.holder.resetSession();
    }

    @Override
    public final void onSessionEnding(Session session) {
        // The cast is the only effect: no event is sent, and a session that is not a CastSession
        // throws ClassCastException.
        session = (CastSession)session;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int error) {
        session = (CastSession)session;
        CastEventBuilder builder = new CastEventBuilder(8);
        builder.setCode(error);
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        this.holder.resetSession();
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        CastSession castSession = (CastSession) session;
        // Built the same way as the event in onSessionStarted: type 4, with no code and no state.
        CastEventBuilder builder = new CastEventBuilder(4);
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSession(castSession);
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
        CastEventBuilder builder = new CastEventBuilder(7);
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSession(castSession);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSessionId(sessionId);
    }

    @Override
    public final void onSessionStartFailed(Session session, int error) {
        session = (CastSession)session;
        CastEventBuilder builder = new CastEventBuilder(5);
        builder.setCode(error);
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        this.holder.resetSession();
    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
        CastEventBuilder builder = new CastEventBuilder(4);
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSession(castSession);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSessionId(sessionId);
    }

    @Override
    public final void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
        CastEventBuilder builder = new CastEventBuilder(2);
        builder.setState(CastController.getSessionState(this.holder).snapshot());
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSession(castSession);
        // Only onSessionStarting hands the controller's session callback to castSession.zzj, and
        // it does so after the tracker has been given the session.
        castSession.zzj(CastController.getSessionCallback(this.holder));
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {
        CastSession castSession = (CastSession) session;
        CastEventBuilder builder = new CastEventBuilder(6);
        builder.setCode(reason);
        CastEvent event = new CastEvent(builder);
        CastController.access$5300(this.holder, event);
        SessionTracker.of(CastController.getTrackerSource(this.holder)).setSession(castSession);
    }

    public CastSessionListener(CastController controller) {
        this.holder = controller;
    }
}
