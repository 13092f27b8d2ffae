/*
 * Produces the FragmentBinding<ScreenPayload> for the email-sent screen. get() forwards to
 * createScreen(), which resolves the EmailSentFragment from its provider at once. It hands the
 * ScreenPayload provider itself to provideScreen(), so the module decides when, and how often, a
 * payload is fetched. provideScreen() delegates to the email-sent module and runs the binding
 * through ProvisionChecks.checkProvided. create() is the static factory that stores both providers
 * in a new instance.
 */
package o;

import com.calmevan.onboarding.digital.dagger.EmailSentFragmentModule;
import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;

public final class EmailSentScreenProvider implements InjectionFactory {
    /**
     * Static counters shared by every instance; each write takes a non-negative sum mod 128, so
     * both stay within 0 to 127.
     */
    private static int firstCounter;
    private static int secondCounter = 1;
    private final javax.inject.Provider<EmailSentFragment> fragmentProvider;
    /**
     * Kept as a provider rather than a resolved value because it is passed on unresolved to the
     * module.
     */
    private final javax.inject.Provider<ScreenPayload> screenProvider;

    public FragmentBinding<ScreenPayload> createScreen() {
        int i = 2 % 2;
        int i2 = firstCounter + 35;
        secondCounter = i2 % 128;
        boolean z = i2 % 2 == 0;
        FragmentBinding<ScreenPayload> provideScreen = provideScreen(this.fragmentProvider.get(), this.screenProvider);
        if (z) {
            ((Object) null).hashCode();
        }
        int i3 = secondCounter + 83;
        firstCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return provideScreen;
        }
        throw null;
    }

    public EmailSentScreenProvider(javax.inject.Provider<EmailSentFragment> provider, javax.inject.Provider<ScreenPayload> provider2) {
        this.fragmentProvider = provider;
        this.screenProvider = provider2;
    }

    public static EmailSentScreenProvider create(javax.inject.Provider<EmailSentFragment> provider, javax.inject.Provider<ScreenPayload> provider2) {
        int i = 2 % 2;
        EmailSentScreenProvider emailSentScreenProvider = new EmailSentScreenProvider(provider, provider2);
        int i2 = secondCounter + 43;
        firstCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 11 / 0;
        }
        return emailSentScreenProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondCounter + 93;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding<ScreenPayload> createScreen = createScreen();
        if (i3 == 0) {
            return createScreen;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static FragmentBinding<ScreenPayload> provideScreen(EmailSentFragment emailSentFragment, javax.inject.Provider<ScreenPayload> provider) {
        int i = 2 % 2;
        int i2 = firstCounter + 41;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        // The fragment arrives already resolved, while the payload is still a provider that the
        // module may call later or not at all.
        FragmentBinding<ScreenPayload> binding = ProvisionChecks.checkProvided(EmailSentFragmentModule.Companion.provideEmailSentBinding(emailSentFragment, provider));
        int i4 = secondCounter + 1;
        firstCounter = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }
}
