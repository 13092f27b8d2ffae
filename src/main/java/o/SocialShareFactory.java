/*
 * Supplies a ProvidedFactory of SocialShareModel for Dagger injection. get() calls the instance
 * createProducer(), which resolves the bottomsheet provider to a SocialShareBottomsheet but passes
 * the model provider itself, unresolved, to the static createProducer. That static method hands
 * both to SocialShareBottomsheetModule.ShareBindings.provideFactory and runs the result through
 * ProvisionChecks.checkProvided. The static offset and sequence counters are shared across
 * instances and calls.
 */
package o;

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet;
import com.calmevan.socialshare.platform.digital.dagger.SocialShareBottomsheetModule;

import javax.inject.Provider;

// The static counters only steer branch choice; the faulting branches are deliberate.
public final class SocialShareFactory implements dagger.internal.Factory {
    private Provider<SocialShareBottomsheet> bottomsheetProvider;
    private Provider<SocialShareModel> producerProvider;
    /**
     * Every update is a positive sum modulo 128, keeping both within 0 to 127; from offset 1,
     * get() sets sequence to 2 (1 + 1).
     */
    private static int offset = 1;
    private static int sequence;

    /**
     * Takes the Provider rather than a SocialShareModel, so no model is requested from it in this
     * class.
     */
    public static ProvidedFactory<SocialShareModel> createProducer(SocialShareBottomsheet socialShareBottomsheet, Provider<SocialShareModel> provider) {
        int i = sequence + 35;
        offset = i % 128;
        ProvidedFactory producer;
        if (i % 2 == 0) {
            producer = ProvisionChecks.checkProvided(SocialShareBottomsheetModule.ShareBindings.provideFactory(socialShareBottomsheet, provider));
            ((Object) null).hashCode();
        } else {
            producer = ProvisionChecks.checkProvided(SocialShareBottomsheetModule.ShareBindings.provideFactory(socialShareBottomsheet, provider));
        }
        int i1 = sequence + 81;
        offset = i1 % 128;
        if (i1 % 2 != 0) {
            return producer;
        }
        int i2 = 22 / 0;
        return producer;
    }

    public ProvidedFactory<SocialShareModel> createProducer() {
        int i = sequence + 1;
        offset = i % 128;
        ProvidedFactory<SocialShareModel> producer;
        if (i % 2 == 0) {
            producer = createProducer(this.bottomsheetProvider.get(), this.producerProvider);
            ((Object) null).hashCode();
        } else {
            producer = createProducer(this.bottomsheetProvider.get(), this.producerProvider);
        }
        return producer;
    }

    @Override
    public Object get() {
        int i = offset + 1;
        sequence = i % 128;
        ProvidedFactory<SocialShareModel> createProducer = createProducer();
        int i1 = sequence + 23;
        offset = i1 % 128;
        if (i1 % 2 != 0) {
            return createProducer;
        }
        int i2 = 50 / 0;
        return createProducer;
    }
}
