/*
 * Provider-backed factory for Relation. get goes through createRelativeTo, which fetches a
 * RelationSource, RelationStore and RelationMapper from their three providers on every call. It
 * passes them to newInstance, which constructs a new Relation. Nothing is cached, so each get
 * yields a separate Relation built from whatever the providers return at that moment. The static
 * create only wraps the three providers in a new factory.
 */
package o;

public final class RelativeToFactory implements InstanceFactory {
    /**
     * Source provider, queried first on every createRelativeTo call.
     */
    private final javax.inject.Provider<RelationSource> firstProvider;

    /**
     * Store provider, queried second.
     */
    private final javax.inject.Provider<RelationStore> secondProvider;

    /**
     * Mapper provider, queried third.
     */
    private final javax.inject.Provider<RelationMapper> thirdProvider;

    // Counters mixed into the parity checks of the methods below.
    private static int counter;

    private static int lastValue = 1;

    public RelativeToFactory(javax.inject.Provider<RelationSource> provider, javax.inject.Provider<RelationStore> provider2, javax.inject.Provider<RelationMapper> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastValue + 107;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            createRelativeTo();
            ((Object) null).hashCode();
            throw null;
        }
        Relation relation = createRelativeTo();
        int i2 = lastValue + 105;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return relation;
    }

    /**
     * Builds the factory without touching the providers; they are first queried when
     * createRelativeTo runs.
     */
    public static RelativeToFactory create(javax.inject.Provider<RelationSource> provider, javax.inject.Provider<RelationStore> provider2, javax.inject.Provider<RelationMapper> provider3) {
        int i = 2 % 2;
        RelativeToFactory relativeToFactory = new RelativeToFactory(provider, provider2, provider3);
        int i1 = counter + 83;
        lastValue = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return relativeToFactory;
    }

    public Relation createRelativeTo() {
        int i = 2 % 2;
        int i1 = lastValue + 125;
        counter = i1 % 128;
        Relation relation;
        if (i1 % 2 != 0) {
            // Providers are resolved left to right (source, store, mapper), which matters if a
            // provider's get has side effects.
            relation = newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
            int i2 = 98 / 0;
        } else {
            relation = newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
        }
        int i2 = lastValue + 25;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return relation;
    }

    /**
     * Constructs a Relation directly from already-resolved parts, skipping the providers; argument
     * order must match the Relation constructor.
     */
    public static Relation newInstance(RelationSource relationSource, RelationStore relationStore, RelationMapper relationMapper) {
        int i = 2 % 2;
        Relation relation = new Relation(relationSource, relationStore, relationMapper);
        int i1 = counter + 7;
        lastValue = i1 % 128;
        int i2 = i1 % 2;
        return relation;
    }
}
