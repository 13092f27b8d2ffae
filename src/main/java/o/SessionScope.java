/*
 * A coroutine scope that also carries a mutable long session id.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface SessionScope extends CoroutineScope {
    long getSessionId();

    void setSessionId(long sessionId);

    void updateSessionId(long sessionId);
}
