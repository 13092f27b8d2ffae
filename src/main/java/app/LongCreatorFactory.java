/*
 * Produces LongCreator objects from providers of IntCreator, StringFallbacks and SimpleModule.
 * get() calls build(), which fetches one of each and passes them to the static newInstance(),
 * where the LongCreator constructor runs. create() is a static wrapper around the constructor. Two
 * static counters, shared by all instances, are updated in each method.
 */
package app;

import javax.inject.Provider;

public final class LongCreatorFactory implements Factory {
    // Counters that drive the branch conditions below
    private static int stateA;
    private static int stateB = 1;
    private final Provider<IntCreator> intCreatorProvider;
    private final Provider<StringFallbacks> fallbacksProvider;
    private final Provider<SimpleModule> moduleProvider;

    public LongCreatorFactory(Provider<IntCreator> intCreatorProvider, Provider<StringFallbacks> fallbacksProvider, Provider<SimpleModule> moduleProvider) {
        this.intCreatorProvider = intCreatorProvider;
        this.fallbacksProvider = fallbacksProvider;
        this.moduleProvider = moduleProvider;
    }

    public LongCreator build() {
        // With stateB at 1, i is 44 and stateA becomes 44; the later step adds 121 instead, giving
        // 122.
        int i = stateB + 43;
        stateA = i % 128;
        int i1 = i % 2;
        // Providers are queried left to right, and their exceptions or the constructor's propagate
        // directly to the caller.
        LongCreator creator = newInstance(this.intCreatorProvider.get(), this.fallbacksProvider.get(), this.moduleProvider.get());
        int i2 = stateB + 121;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return creator;
    }

    public static LongCreatorFactory create(Provider<IntCreator> intCreatorProvider, Provider<StringFallbacks> fallbacksProvider, Provider<SimpleModule> moduleProvider) {
        LongCreatorFactory factory = new LongCreatorFactory(intCreatorProvider, fallbacksProvider, moduleProvider);
        int i = stateB + 47;
        stateA = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static LongCreator newInstance(IntCreator intCreator, StringFallbacks fallbacks, SimpleModule module) {
        LongCreator creator = new LongCreator(intCreator, fallbacks, module);
        int i = stateA + 1;
        stateB = i % 128;
        int i1 = i % 2;
        return creator;
    }

    @Override
    public Object get() {
        int i = stateB + 5;
        stateA = i % 128;
        int i1 = i % 2;
        LongCreator build = build();
        int i2 = stateA + 57;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return build;
        }
        try {
            int i3 = 40 / 0;
            return build;
        } catch (Throwable e) {
            throw e;
        }
    }
}
