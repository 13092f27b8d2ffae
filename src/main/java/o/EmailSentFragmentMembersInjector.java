/*
 * Stores the given InjectableValues into the delegate field of an EmailSentFragment; the counter
 * arithmetic around it has no other visible effect.
 */
package o;

import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;

public final class EmailSentFragmentMembersInjector implements FieldInjector<EmailSentFragment> {
    // Counters driving the obfuscated parity checks below.
    private static int counter;
    private static int lastIndex = 1;

    public static void injectDelegate(EmailSentFragment fragment, InjectableValues delegate) {
        int i = 2 % 2;
        int i1 = counter + 65;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        fragment.delegate = delegate;
        int i3 = counter + 95;
        lastIndex = i3 % 128;
        // counter is never assigned, so it stays 0, i3 is always 95 and this branch is never
        // taken.
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
