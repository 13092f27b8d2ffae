/*
 * Supplies a DeserializerCreator tied to a ProgramsLandingFragment. get goes through
 * provideCreator, which fetches the fragment from its provider on every call and hands it to the
 * static newCreator. There the module singleton ProgramsLandingFragmentModule.INSTANCE builds the
 * creator from the fragment, and that result is passed through ArrayType.values, whose return
 * value is what callers receive. Nothing is cached, so each get asks the module again.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule;
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment;

import javax.inject.Provider;

import o.ArrayType;

public final class DeserializerCreatorFactory implements dagger.internal.Factory {
    // Control-flow counters; some branches below deliberately throw.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * The only dependency; the fragment is requested at get time, never in the constructor.
     */
    private final Provider<ProgramsLandingFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = flowState + 41;
        flowSeed = i % 128;
        int i1 = i % 2;
        DeserializerCreator creator = provideCreator();
        int i2 = flowSeed + 95;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 24 / 0;
            return creator;
        }
        return creator;
    }

    public DeserializerCreatorFactory(Provider<ProgramsLandingFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public DeserializerCreator provideCreator() {
        int i = flowState + 27;
        flowSeed = i % 128;
        DeserializerCreator creator;
        if (i % 2 != 0) {
            // Because the fragment is resolved per call, each creator reflects whichever fragment
            // instance the provider returns at that moment.
            creator = newCreator(this.fragmentProvider.get());
        } else {
            creator = newCreator(this.fragmentProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        }
        return creator;
    }

    public static DeserializerCreatorFactory create(Provider<ProgramsLandingFragment> fragmentProvider) {
        DeserializerCreatorFactory deserializerCreatorFactory = new DeserializerCreatorFactory(fragmentProvider);
        int i = flowSeed + 115;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return deserializerCreatorFactory;
    }

    public static DeserializerCreator newCreator(ProgramsLandingFragment programsLandingFragment) {
        DeserializerCreator creator;
        int i = flowSeed + 3;
        flowState = i % 128;
        if (i % 2 == 0) {
            // The module's own return value is not returned directly; callers get whatever
            // ArrayType.values yields for it.
            creator = ArrayType.values(ProgramsLandingFragmentModule.INSTANCE.provideDeserializerCreator(programsLandingFragment));
        } else {
            creator = ArrayType.values(ProgramsLandingFragmentModule.INSTANCE.provideDeserializerCreator(programsLandingFragment));
            Object obj = null;
            obj.hashCode();
        }
        int i1 = flowState + 23;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return creator;
        }
        return creator;
    }
}
