/*
 * Sets an EmailSentFragment's delegate field to the given app.EmailSentFragmentDelegate; the
 * static bind does the whole job.
 */
package o;

import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;

public final class EmailSentFragmentBinder implements MembersInjector<EmailSentFragment> {
    public static void bind(EmailSentFragment emailSentFragment, app.EmailSentFragmentDelegate delegate) {
        emailSentFragment.delegate = delegate;
    }
}
