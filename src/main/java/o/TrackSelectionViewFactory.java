/*
 * Creates TrackSelectionView objects that receive their TrackSelectionDependency lazily. get calls
 * getView, which wraps the stored provider with LazyProviders.toLazy and passes it to the static
 * newView, which calls the view's constructor. create builds a factory around a provider. Each
 * method advances the static counters that all instances share.
 */
package o;

public final class TrackSelectionViewFactory implements ObjectFactory {
    // Call counters; their parity picks the branches below.
    private static int sIndex = 0;
    private static int sIndexAlt = 1;
    /**
     * The one provider is never queried by this factory itself; it only passes it on wrapped.
     */
    private final javax.inject.Provider<TrackSelectionDependency> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sIndex + 35;
        sIndexAlt = i2 % 128;
        int i3 = i2 % 2;
        TrackSelectionView view = getView();
        int i4 = sIndexAlt + 45;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return view;
    }

    public TrackSelectionViewFactory(javax.inject.Provider<TrackSelectionDependency> provider) {
        this.provider = provider;
    }

    public TrackSelectionView getView() {
        int i = 2 % 2;
        int i2 = sIndex + 111;
        sIndexAlt = i2 % 128;
        int i3 = i2 % 2;
        // Nothing is fetched here: the view receives a dagger.Lazy, so the provider is queried
        // only when the view first calls get on it.
        TrackSelectionView newView = newView(LazyProviders.toLazy(this.provider));
        int i4 = sIndexAlt + 79;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
        return newView;
    }

    /**
     * Worked example: with sIndexAlt at its initial 1, sIndex becomes (1 + 59) % 128 = 60.
     */
    public static TrackSelectionViewFactory create(javax.inject.Provider<TrackSelectionDependency> provider) {
        int i = 2 % 2;
        TrackSelectionViewFactory trackSelectionViewFactory = new TrackSelectionViewFactory(provider);
        int i2 = sIndexAlt + 59;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return trackSelectionViewFactory;
    }

    public static TrackSelectionView newView(dagger.Lazy<TrackSelectionDependency> lazy) {
        int i = 2 % 2;
        TrackSelectionView trackSelectionView = new TrackSelectionView(lazy);
        int i2 = sIndex + 55;
        sIndexAlt = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return trackSelectionView;
    }
}
