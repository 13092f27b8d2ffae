/*
 * A factory that builds a PersonalizedPlansHomescreenTile from four provider-supplied sources.
 * get() calls createTile(), which reads each of the four providers once, in declaration order, and
 * passes the values to the static newTile. create() only wraps the providers in a new factory. The
 * static counters guardA and guardB are shared by all instances, and every method replaces one of
 * them with a sum taken modulo 128.
 */
package app;

import dagger.internal.Factory;

public final class PersonalizedPlansHomescreenTileProvider implements Factory {

    /**
     * This provider and the three below are read on every createTile call, never at construction,
     * so each tile gets whatever the providers return at that moment.
     */
    private final javax.inject.Provider<HomescreenTileStartedSource> startedProvider;
    private final javax.inject.Provider<HomescreenTileSuccessorSource> successorProvider;
    private final javax.inject.Provider<HomescreenTileProblemSource> problemProvider;
    private final javax.inject.Provider<HomescreenTileSegmentSource> segmentProvider;

    public PersonalizedPlansHomescreenTileProvider(javax.inject.Provider<HomescreenTileStartedSource> provider, javax.inject.Provider<HomescreenTileSuccessorSource> provider2, javax.inject.Provider<HomescreenTileProblemSource> provider3, javax.inject.Provider<HomescreenTileSegmentSource> provider4) {
        this.startedProvider = provider;
        this.successorProvider = provider2;
        this.problemProvider = provider3;
        this.segmentProvider = provider4;
    }

    /**
     * Declared by Factory. It returns createTile's result untyped.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardB + 117;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            createTile();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createTile();
    }

    public PersonalizedPlansHomescreenTile createTile() {
        int i = 2 % 2;
        int i2 = guardB + 55;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        // The argument order matters: started, successor, problem and segment map one-to-one onto
        // the tile constructor's parameters.
        PersonalizedPlansHomescreenTile tile = newTile(this.startedProvider.get(), this.successorProvider.get(), this.problemProvider.get(), this.segmentProvider.get());
        int i4 = guardA + 109;
        guardB = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return tile;
    }

    /**
     * Only stores the four providers; nothing is read from them here.
     */
    public static PersonalizedPlansHomescreenTileProvider create(javax.inject.Provider<HomescreenTileStartedSource> provider, javax.inject.Provider<HomescreenTileSuccessorSource> provider2, javax.inject.Provider<HomescreenTileProblemSource> provider3, javax.inject.Provider<HomescreenTileSegmentSource> provider4) {
        int i = 2 % 2;
        PersonalizedPlansHomescreenTileProvider tileProvider = new PersonalizedPlansHomescreenTileProvider(provider, provider2, provider3, provider4);
        int i2 = guardA + 59;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        return tileProvider;
    }

    public static PersonalizedPlansHomescreenTile newTile(HomescreenTileStartedSource started, HomescreenTileSuccessorSource successor, HomescreenTileProblemSource problem, HomescreenTileSegmentSource segment) {
        int i = 2 % 2;
        // Creates a new tile on every call; no instance is cached or reused.
        PersonalizedPlansHomescreenTile personalizedPlansHomescreenTile = new PersonalizedPlansHomescreenTile(started, successor, problem, segment);
        int i2 = guardA + 35;
        guardB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
        return personalizedPlansHomescreenTile;
    }

    // Counters driving the parity checks above.
    private static int guardA = 1;
    /**
     * Paired with guardA: each method reads one of the two counters and writes the other modulo
     * 128.
     */
    private static int guardB = 0;
}
