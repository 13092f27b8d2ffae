/*
 * Writes the delegate into a LiveClassLabel's delegate field through one static method that keeps
 * no state of its own.
 */
package app;

import com.calmevan.schedule.digital.common.tv.LiveClassLabel;

public final class LiveClassLabel_MembersInjector implements MemberInjector<LiveClassLabel> {
    // Counters driving the opaque branch conditions.
    private static int checkpoint = 0;
    private static int sequence = 1;

    public static void injectDelegate(LiveClassLabel liveClassLabel, LiveClassLabelDelegate delegate) {
        int i = sequence + 27;
        checkpoint = i % 128;
        boolean z = i % 2 != 0;
        // The field is assigned before the branch that follows, so the label holds the new
        // delegate on every path.
        liveClassLabel.delegate = delegate;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sequence + 63;
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
    }
}
