/*
 * Supplies a throttled producer of ParsedName values for the email-sent screen. provideProducer()
 * resolves the EmailSentFragment at once but passes the name provider on unresolved to
 * EmailSentFragmentModule's companion, and NullChecks.checkNotNull wraps the result.
 */
package o;

import com.calmevan.onboarding.digital.dagger.EmailSentFragmentModule;
import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;

import javax.inject.Provider;

public final class EmailSentProducerFactory implements ObjectProvider {

    private final Provider<EmailSentFragment> fragmentProvider;
    private final Provider<ParsedName> nameProvider;

    @Override
    public Object get() {
        return provideProducer();
    }

    public EmailSentProducerFactory(Provider<EmailSentFragment> provider, Provider<ParsedName> provider2) {
        this.fragmentProvider = provider;
        this.nameProvider = provider2;
    }

    public ThrottledProducer<ParsedName> provideProducer() {
        return createProducer(this.fragmentProvider.get(), this.nameProvider);
    }

    /**
     * Only stores both providers without resolving either, so nothing is built until get() or
     * provideProducer() is called.
     */
    public static EmailSentProducerFactory create(Provider<EmailSentFragment> provider, Provider<ParsedName> provider2) {
        return new EmailSentProducerFactory(provider, provider2);
    }

    public static ThrottledProducer<ParsedName> createProducer(EmailSentFragment emailSentFragment, Provider<ParsedName> provider) {
        return NullChecks.checkNotNull(EmailSentFragmentModule.Companion.provideProducer(emailSentFragment, provider));
    }
}
