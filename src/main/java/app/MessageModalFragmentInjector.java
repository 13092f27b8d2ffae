/*
 * Performs member injection for a message modal fragment: setDelegate writes the given chat
 * delegate straight into the fragment's delegate field. A null fragment throws
 * NullPointerException, and a null delegate is simply stored.
 */
package app;

import chat.MessageModalFragmentDelegate;
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment;

public final class MessageModalFragmentInjector implements FieldInjector<MessageModalFragment> {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateA = 1;
    private static int stateB;

    public static void setDelegate(MessageModalFragment messageModalFragment, MessageModalFragmentDelegate delegate) {
        int i = 2 % 2;
        int i1 = stateB + 111;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        messageModalFragment.delegate = delegate;
        int i3 = stateA + 13;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }
}
