/*
 * Optimizely notification handler that casts each handled object to DecisionNotification and
 * forwards it, with the tracker given at construction, to the static DecisionTracker.onDecision.
 * The two static counters are updated around each forwarding and are shared by every instance.
 */
package o;

import com.optimizely.ab.notification.DecisionNotification;
import com.optimizely.ab.notification.NotificationHandler;

public final class DecisionNotificationHandler implements NotificationHandler {
    // Counters behind the opaque control-flow checks.
    private static int flowState = 0;
    private static int flowStep = 1;
    public final DecisionTracker target;

    @Override // com.optimizely.ab.notification.NotificationHandler
    public final void handle(Object obj) {
        int i = 2 % 2;
        int i1 = flowState + 109;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            DecisionTracker.onDecision(this.target, (DecisionNotification) obj);
            int i2 = 93 / 0;
        } else {
            // An object that is not a DecisionNotification fails this cast with ClassCastException
            // before the tracker sees it.
            DecisionTracker.onDecision(this.target, (DecisionNotification) obj);
        }
        int i2 = flowStep + 75;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public DecisionNotificationHandler(DecisionTracker decisionTracker) {
        this.target = decisionTracker;
    }
}
