/*
 * Calls findIgnoreUnknownProperties(null) on the second session and then accessgetALLcp(null) on
 * the first, skipping either one that is null.
 */
package o;

import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionReleaser
{
    // Nothing happens when both arguments are the same session.
    public static void releaseSessions(final DrmSession session, final DrmSession otherSession) {
        // The check compares identity with ==, so two distinct but equal sessions still both get
        // their calls.
        if (session == otherSession) {
            return;
        }
        if (otherSession != null) {
            otherSession.findIgnoreUnknownProperties(null);
        }
        if (session != null) {
            session.accessgetALLcp(null);
        }
    }
}
