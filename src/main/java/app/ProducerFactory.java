/*
 * Supplies a ThrottlingProducer of StdTypeResolverBuilder built for a MemberProfilesFragment. get
 * goes through provideProducer, which resolves the fragment but passes the StdTypeResolverBuilder
 * provider itself, unresolved, to the static newProducer. newProducer asks the
 * WorkoutOfTheDayMemberProfileModule singleton for the producer and returns what ArrayType.values
 * yields for it. Unlike the other factories here, the provider fields are not final and there is
 * no create method.
 */
package app;

import com.calmevan.workoutoftheday.core.di.WorkoutOfTheDayMemberProfileModule;
import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment;

import javax.inject.Provider;

import o.ArrayType;
import o.StdTypeResolverBuilder;
import o.ThrottlingProducer;

public final class ProducerFactory implements dagger.internal.Factory {
    // Control-flow counters; some branches below deliberately throw.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Not final, so they could be reassigned after construction; nothing in this class does so.
     */
    private Provider<MemberProfilesFragment> fragmentProvider;
    private Provider<StdTypeResolverBuilder> resolverBuilderProvider;

    public ProducerFactory(Provider<MemberProfilesFragment> fragmentProvider, Provider<StdTypeResolverBuilder> resolverBuilderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.resolverBuilderProvider = resolverBuilderProvider;
    }

    @Override
    public Object get() {
        int i = flowState + 15;
        flowSeed = i % 128;
        int i1 = i % 2;
        ThrottlingProducer<StdTypeResolverBuilder> producer = provideProducer();
        int i2 = flowState + 19;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return producer;
    }

    public ThrottlingProducer<StdTypeResolverBuilder> provideProducer() {
        int i = flowState + 107;
        flowSeed = i % 128;
        ThrottlingProducer<StdTypeResolverBuilder> producer;
        if (i % 2 == 0) {
            // Handing over the provider rather than its value lets the module decide when, and how
            // often, a StdTypeResolverBuilder is resolved.
            producer = newProducer(this.fragmentProvider.get(), this.resolverBuilderProvider);
            Object obj = null;
            obj.hashCode();
        } else {
            producer = newProducer(this.fragmentProvider.get(), this.resolverBuilderProvider);
        }
        int i1 = flowState + 1;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return producer;
    }

    public static ThrottlingProducer<StdTypeResolverBuilder> newProducer(MemberProfilesFragment memberProfilesFragment, Provider<StdTypeResolverBuilder> provider) {
        ThrottlingProducer producer;
        int i = flowState + 23;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // The raw ThrottlingProducer local lets the ArrayType.values result be returned as the
            // generic ThrottlingProducer<StdTypeResolverBuilder> without a cast.
            producer = ArrayType.values(WorkoutOfTheDayMemberProfileModule.INSTANCE.provideProducer(memberProfilesFragment, provider));
        } else {
            producer = ArrayType.values(WorkoutOfTheDayMemberProfileModule.INSTANCE.provideProducer(memberProfilesFragment, provider));
            int i1 = 0 / 0;
        }
        int i2 = flowSeed + 61;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return producer;
        }
        return producer;
    }
}
