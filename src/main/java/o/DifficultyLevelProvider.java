/*
 * Builds a LevelInfo from an EntrySource for injection: get calls createLevel, which asks
 * entriesProvider for an EntrySource and passes it to levelOf, which wraps it in a new LevelInfo.
 * create is a static alternative to the constructor. Apart from the constructor, each method also
 * updates the class's two static counter fields.
 */
package o;

public final class DifficultyLevelProvider implements dagger.internal.Factory {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Queried again on every createLevel call, so each LevelInfo wraps whatever EntrySource the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<EntrySource> entriesProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 55;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createLevel();
            ((Object) null).hashCode();
            throw null;
        }
        LevelInfo levelInfo = createLevel();
        int i3 = secondaryCounter + 121;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return levelInfo;
    }

    public DifficultyLevelProvider(javax.inject.Provider<EntrySource> provider) {
        this.entriesProvider = provider;
    }

    public LevelInfo createLevel() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 31;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        LevelInfo levelInfo = levelOf(this.entriesProvider.get());
        int i4 = secondaryCounter + 75;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 73 / 0;
        }
        return levelInfo;
    }

    public static DifficultyLevelProvider create(javax.inject.Provider<EntrySource> provider) {
        int i = 2 % 2;
        DifficultyLevelProvider difficultyLevelProvider = new DifficultyLevelProvider(provider);
        int i2 = secondaryCounter + 39;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return difficultyLevelProvider;
    }

    /**
     * Needs no provider instance and does no caching: each call makes exactly one new LevelInfo
     * around the given source.
     */
    public static LevelInfo levelOf(EntrySource entrySource) {
        int i = 2 % 2;
        LevelInfo levelInfo = new LevelInfo(entrySource);
        int i2 = primaryCounter + 81;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return levelInfo;
    }
}
