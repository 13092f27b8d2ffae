/*
 * Builds ViewportState objects through the Dagger factory contract. It holds providers for
 * ViewportInfo, ViewportAnimatorFactory and ViewportLevel. get calls createState, which pulls one
 * value from each provider and passes them to the static newState. create is the static way to
 * build the factory from those three providers. All instances share the two static counters, which
 * each call rewrites.
 */
package app;

public final class ViewportStateFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ViewportAnimatorFactory> factoryProvider;
    private final javax.inject.Provider<ViewportInfo> infoProvider;
    private final javax.inject.Provider<ViewportLevel> levelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sGuardB + 53;
        sGuardA = i1 % 128;
        if (i1 % 2 != 0) {
            createState();
            ((Object) null).hashCode();
            throw null;
        }
        ViewportState createState = createState();
        int i2 = sGuardA + 77;
        sGuardB = i2 % 128;
        int i3 = i2 % 2;
        return createState;
    }

    // Counters updated on every call; their parity drives the guard branches.
    private static int sGuardA = 0;
    private static int sGuardB = 1;

    /**
     * The arguments arrive in info, animator-factory, level order and are stored without being
     * read; values are pulled only when a state is requested.
     */
    public ViewportStateFactory(javax.inject.Provider<ViewportInfo> provider, javax.inject.Provider<ViewportAnimatorFactory> provider2, javax.inject.Provider<ViewportLevel> provider3) {
        this.infoProvider = provider;
        this.factoryProvider = provider2;
        this.levelProvider = provider3;
    }

    /**
     * Each call reads every provider once and constructs a new ViewportState, so repeated calls
     * return distinct instances even when the providers return the same objects.
     */
    public ViewportState createState() {
        ViewportState state;
        int i = 2 % 2;
        int i1 = sGuardA + 95;
        sGuardB = i1 % 128;
        if (i1 % 2 == 0) {
            state = newState(this.infoProvider.get(), this.factoryProvider.get(), this.levelProvider.get());
            int i2 = 93 / 0;
        } else {
            state = newState(this.infoProvider.get(), this.factoryProvider.get(), this.levelProvider.get());
        }
        int i3 = sGuardB + 73;
        sGuardA = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }

    /**
     * The provider order matches the constructor: info, animator factory, level.
     */
    public static ViewportStateFactory create(javax.inject.Provider<ViewportInfo> provider, javax.inject.Provider<ViewportAnimatorFactory> provider2, javax.inject.Provider<ViewportLevel> provider3) {
        int i = 2 % 2;
        ViewportStateFactory viewportStateFactory = new ViewportStateFactory(provider, provider2, provider3);
        int i1 = sGuardB + 57;
        sGuardA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewportStateFactory;
    }

    /**
     * Works without providers when the three values are already at hand.
     */
    public static ViewportState newState(ViewportInfo info, ViewportAnimatorFactory factory, ViewportLevel level) {
        int i = 2 % 2;
        ViewportState viewportState = new ViewportState(info, factory, level);
        int i1 = sGuardB + 55;
        sGuardA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewportState;
    }
}
