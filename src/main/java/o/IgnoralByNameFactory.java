/*
 * Supplies IgnoralByName objects for Dagger injection. The static create(...) wraps three
 * providers in a new factory; get() calls the instance create(), which reads module, name and
 * cache from those providers in that order and passes them to createIgnoral, which constructs a
 * new IgnoralByName each time. The static offset and sequence counters are shared by all instances
 * and calls.
 */
package o;

import javax.inject.Provider;

// The static counters only steer branch choice; the faulting branches are deliberate.
public final class IgnoralByNameFactory implements dagger.internal.Factory {
    private final Provider<IgnoralModule> moduleProvider;
    private final Provider<InclusionByName> nameProvider;
    private final Provider<IgnoralCache> cacheProvider;
    private static int offset = 1;
    private static int sequence;

    /**
     * When called from create() with sequence 0, offset has just become 43, so this method sets
     * sequence to 82 (43 + 39), and create() then moves it on to 98 (43 + 55).
     */
    public static IgnoralByName createIgnoral(IgnoralModule module, InclusionByName name, IgnoralCache cache) {
        IgnoralByName ignoral = new IgnoralByName(module, name, cache);
        int i = offset + 39;
        sequence = i % 128;
        return ignoral;
    }

    @Override
    public Object get() {
        int i = offset + 7;
        sequence = i % 128;
        IgnoralByName ignoral;
        if (i % 2 != 0) {
            ignoral = create();
            int length = ((Object[]) null).length;
        } else {
            ignoral = create();
        }
        return ignoral;
    }

    public static IgnoralByNameFactory create(Provider<IgnoralModule> provider, Provider<InclusionByName> provider2, Provider<IgnoralCache> provider3) {
        IgnoralByNameFactory ignoralByNameFactory = new IgnoralByNameFactory(provider, provider2, provider3);
        int i = offset + 87;
        sequence = i % 128;
        if (i % 2 == 0) {
            return ignoralByNameFactory;
        }
        int i1 = 85 / 0;
        return ignoralByNameFactory;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until create() runs.
     */
    public IgnoralByNameFactory(Provider<IgnoralModule> provider, Provider<InclusionByName> provider2, Provider<IgnoralCache> provider3) {
        this.moduleProvider = provider;
        this.nameProvider = provider2;
        this.cacheProvider = provider3;
    }

    public IgnoralByName create() {
        int i = sequence + 43;
        offset = i % 128;
        IgnoralByName createIgnoral = createIgnoral(this.moduleProvider.get(), this.nameProvider.get(), this.cacheProvider.get());
        int i1 = offset + 55;
        sequence = i1 % 128;
        return createIgnoral;
    }
}
