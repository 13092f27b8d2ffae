/*
 * Assigns a MessageModalDelegate to a MessageFragment's delegate field, stepping two static
 * counters modulo 128 around the assignment without using them in the result.
 */
package common;

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment;

public final class MessageFragmentDelegate implements FieldInjector<MessageFragment> {
    private static int lastSequence = 0;
    private static int sequence = 1;

    public static void setDelegate(MessageFragment delegate, MessageModalDelegate Delegate) {
        int i = (sequence + 115) % 128;
        lastSequence = i;
        delegate.delegate = Delegate;
        int i2 = (lastSequence + 9) % 128;
        sequence = i2;
    }
}
