/*
 * Supplies a ThrottlingProducer<ByteOffsetHolder> for dependency injection by calling
 * TermsAndPrivacyFragmentModule.Companion.provideProducer with a TermsAndPoliciesFragment and a
 * Provider of ByteOffsetHolder. get delegates to the instance createProducer. That method resolves
 * only the fragment and forwards the ByteOffsetHolder Provider itself to the static overload.
 */
package o;

import com.calmevan.more.digital.dagger.TermsAndPrivacyFragmentModule;
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment;

import javax.inject.Provider;

public final class TermsProducerFactory implements dagger.internal.Factory {
    // Call counters; their parity selects which branch runs.
    private static int index;
    private static int offset = 1;
    private Provider<TermsAndPoliciesFragment> fragmentProvider;
    private Provider<ByteOffsetHolder> producerProvider;

    @Override
    public Object get() {
        int i = (index + 99) % 128;
        offset = i;
        int i1 = i % 2;
        ThrottlingProducer<ByteOffsetHolder> producer = createProducer();
        int i2 = (offset + 79) % 128;
        index = i2;
        int i3 = i2 % 2;
        return producer;
    }

    public ThrottlingProducer<ByteOffsetHolder> createProducer() {
        int i = (index + 55) % 128;
        offset = i;
        int i1 = i % 2;
        // The fragment is resolved now, but producerProvider is passed unresolved, so when and how
        // often a ByteOffsetHolder is fetched is up to provideProducer and the producer it
        // returns.
        ThrottlingProducer<ByteOffsetHolder> producer = createProducer(this.fragmentProvider.get(), this.producerProvider);
        int i2 = (offset + 13) % 128;
        index = i2;
        int i3 = i2 % 2;
        return producer;
    }

    public static ThrottlingProducer<ByteOffsetHolder> createProducer(TermsAndPoliciesFragment fragment, Provider<ByteOffsetHolder> provider) {
        // Worked example: if this static method is the first call on the class, offset is still 1,
        // so (1 + 73) % 128 = 74 is stored in index before the module call.
        int i = (offset + 73) % 128;
        index = i;
        int i1 = i % 2;
        ThrottlingProducer<ByteOffsetHolder> producer = ArrayType.checkNotNull(TermsAndPrivacyFragmentModule.Companion.provideProducer(fragment, provider));
        int i2 = (offset + 67) % 128;
        index = i2;
        if (i2 % 2 == 0) {
            return producer;
        }
        int length = ((Object[]) null).length;
        return producer;
    }
}
