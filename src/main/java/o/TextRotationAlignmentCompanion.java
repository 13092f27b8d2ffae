/*
 * A Dagger factory that builds isMapFieldEnabled values from three injected providers. create
 * wraps the providers in a new factory. get hands the work to createEnabled, which reads one value
 * from each provider and passes them to the static newInstance; newInstance calls the
 * three-argument constructor. The two static counters are shared by every instance, and every
 * method writes one of them.
 */
package o;

public final class TextRotationAlignmentCompanion implements dagger.internal.Factory {
    /**
     * Read again on every createEnabled call, so the provider decides whether the same instance
     * comes back each time.
     */
    private final javax.inject.Provider<getDefaultAPIVersion> versionProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;
    private final javax.inject.Provider<fetchImageFromBitmapCache> cacheProvider;
    // Counters behind the opaque branch checks below.
    private static int secondaryCounter = 1;
    private static int primaryCounter = 0;
    /**
     * Only stores the providers; nothing is resolved until get or createEnabled runs.
     */
    public TextRotationAlignmentCompanion(javax.inject.Provider<getDefaultAPIVersion> provider, javax.inject.Provider<getHashtag> provider2, javax.inject.Provider<fetchImageFromBitmapCache> provider3) {
        this.versionProvider = provider;
        this.hashtagProvider = provider2;
        this.cacheProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 13;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        isMapFieldEnabled enabled = createEnabled();
        if (i3 == 0) {
            int i4 = 34 / 0;
        }
        return enabled;
    }

    public isMapFieldEnabled createEnabled() {
        int i = 2 % 2;
        int i2 = primaryCounter + 35;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Provider values go in the order newInstance expects: version, hashtag, cache.
        isMapFieldEnabled enabled = newInstance(this.versionProvider.get(), this.hashtagProvider.get(), this.cacheProvider.get());
        int i4 = primaryCounter + 79;
        secondaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return enabled;
    }

    public static TextRotationAlignmentCompanion create(javax.inject.Provider<getDefaultAPIVersion> provider, javax.inject.Provider<getHashtag> provider2, javax.inject.Provider<fetchImageFromBitmapCache> provider3) {
        int i = 2 % 2;
        TextRotationAlignmentCompanion companion = new TextRotationAlignmentCompanion(provider, provider2, provider3);
        int i2 = secondaryCounter + 105;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return companion;
    }

    /**
     * Usable without providers when all three dependencies are already at hand.
     */
    public static isMapFieldEnabled newInstance(getDefaultAPIVersion version, getHashtag hashtag, fetchImageFromBitmapCache cache) {
        int i = 2 % 2;
        isMapFieldEnabled enabled = new isMapFieldEnabled(version, hashtag, cache);
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return enabled;
    }
}
