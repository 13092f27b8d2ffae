/*
 * Builds an ApostropheName through EmailSentFragmentModule's companion from a CollectionSerializer
 * plus FloatParser and TokenReporter dependencies.
 */
package o;

import com.calmevan.onboarding.digital.dagger.EmailSentFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class OnboardingNameFactory implements ObjectProvider {

    private Provider<CollectionSerializer> serializerProvider;
    private Provider<FloatParser> floatParserProvider;
    private Provider<TokenReporter> tokenReporterProvider;

    @Override
    public Object get() {
        return provideName();
    }

    public ApostropheName provideName() {
        // Only the serializer is resolved here; the other two providers go in as Lazy wrappers
        // from EmptyObjectSerializer.lazy, and the result of create passes through
        // NullChecks.checkNotNull.
        return create(this.serializerProvider.get(), EmptyObjectSerializer.lazy(this.floatParserProvider), EmptyObjectSerializer.lazy(this.tokenReporterProvider));
    }

    public static ApostropheName create(CollectionSerializer serializer, Lazy<FloatParser> lazy, Lazy<TokenReporter> lazy2) {
        return NullChecks.checkNotNull(EmailSentFragmentModule.Companion.provideName(serializer, lazy, lazy2));
    }
}
