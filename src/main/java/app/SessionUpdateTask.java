/*
 * Runnable that passes the session, false and the stored time to SessionManager.access$6000, then
 * clears pendingSession and notifies the owner's listener with null.
 */
package app;

final class SessionUpdateTask implements Runnable {
    final SessionManager manager;
    final Session session;
    final long time;

    SessionUpdateTask(SessionManager manager, Session session, long time) {
        this.manager = manager;
        this.session = session;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionManager.access$6000(this.manager, this.session, false, this.time);
        // Cleared only after that call returns, so pendingSession still refers to the old value
        // while it runs.
        this.manager.pendingSession = null;
        this.manager.owner.getListener().onSessionChanged((Session) null);
    }
}
