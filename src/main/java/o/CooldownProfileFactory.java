/*
 * Dependency-injection factory whose get() passes through createProducer to the static
 * provideProducer. That method resolves the fragment provider once, passes the deserializer
 * provider along unresolved, and returns CooldownModule.Companion.provideDeserializerProducer's
 * result run through ArrayType.values. Every method rewrites the static counters, and their parity
 * decides whether a call completes or throws.
 */
package o;

import com.calmevan.profile.screen.cooldown.CooldownProfileFragment;
import com.calmevan.profile.screen.dagger.CooldownModule;

import javax.inject.Provider;

public final class CooldownProfileFactory implements dagger.internal.Factory
{
    private Provider<CooldownProfileFragment> fragmentProvider;
    private Provider<JsonDeserializer> deserializerProvider;
    // Counters that drive opaque branches; the branches that dereference null deliberately throw.
    private static int sequenceA = 1;
    private static int sequenceB;
    
    @Override
    public Object get() {
        // From the initial state (sequenceA 1, sequenceB 0), i is 101 and odd. createProducer sets
        // sequenceB to 30, provideProducer sets it to 86 (even, normal branch), sequenceA becomes
        // 69, and i2 is 134, so get() returns normally.
        final int i = CooldownProfileFactory.sequenceB + 101;
        CooldownProfileFactory.sequenceA = i % 128;
        ThrottlingProducer<JsonDeserializer> producer;
        if (i % 2 != 0) {
            producer = this.createProducer();
        }
        else {
            producer = this.createProducer();
            ((Object) null).hashCode();
        }
        final int i2 = CooldownProfileFactory.sequenceA + 65;
        CooldownProfileFactory.sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
    
    public ThrottlingProducer<JsonDeserializer> createProducer() {
        CooldownProfileFactory.sequenceB = (CooldownProfileFactory.sequenceA + 57) % 128;
        // The fragment is resolved here, while the deserializer Provider itself is passed on, so
        // resolving it is left to the code that receives it.
        final ThrottlingProducer<JsonDeserializer> producer = provideProducer(this.fragmentProvider.get(), this.deserializerProvider);
        CooldownProfileFactory.sequenceA = (CooldownProfileFactory.sequenceB + 111) % 128;
        return producer;
    }
    
    public static ThrottlingProducer<JsonDeserializer> provideProducer(final CooldownProfileFragment cooldownProfileFragment, final Provider<JsonDeserializer> provider) {
        final int i = CooldownProfileFactory.sequenceA + 113;
        CooldownProfileFactory.sequenceB = i % 128;
        ThrottlingProducer producer;
        if (i % 2 == 0) {
            producer = ArrayType.values(CooldownModule.Companion.provideDeserializerProducer(cooldownProfileFragment, provider));
        }
        else {
            producer = ArrayType.values(CooldownModule.Companion.provideDeserializerProducer(cooldownProfileFragment, provider));
            final int length = ((Object[]) null).length;
        }
        return producer;
    }
}
