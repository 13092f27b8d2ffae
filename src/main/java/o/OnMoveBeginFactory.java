/*
 * Dagger factory that assembles a FeatureCoordinator from fourteen injected providers. The
 * constructor, or its static create wrapper, stores one javax.inject.Provider per dependency. get
 * calls createOnMoveBegin, which queries every provider and hands the results to the static
 * newOnMoveBegin, which calls FeatureCoordinator's constructor. The providers are queried on every
 * call, so whether repeated coordinators share dependency instances depends on what each provider
 * returns. newOnMoveBegin can also be called directly with ready-made instances, skipping the
 * providers.
 */
package o;

public final class OnMoveBeginFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int otherCounter = 1;
    /**
     * Each provider field is filled from the constructor parameter in the same position and is
     * read only in createOnMoveBegin. Match fields to dependencies by type parameter: for example,
     * colorProvider supplies StyleDelegate and layoutProvider supplies CircularRevealFrameLayout.
     */
    private final javax.inject.Provider<DelegateViewModel> delegateControllerProvider;
    private final javax.inject.Provider<PrimaryDelegate> delegateProvider;
    private final javax.inject.Provider<DataRepository> creatorProvider;
    private final javax.inject.Provider<ScreenPresenter> propertyProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<ListDelegate> controllerProvider;
    private final javax.inject.Provider<InputDelegate> pressProvider;
    private final javax.inject.Provider<SoundManager> soundManagerProvider;
    private final javax.inject.Provider<StyleDelegate> colorProvider;
    private final javax.inject.Provider<StateDelegate> typesProvider;
    private final javax.inject.Provider<MapViewModel> projectionsProvider;
    private final javax.inject.Provider<DeviceLocationProvider> locationSourceProvider;
    private final javax.inject.Provider<SessionDelegate> connectionProvider;
    private final javax.inject.Provider<ActionDelegate> operationProvider;

    /**
     * Stores the providers without checking them, so a null provider only fails with a
     * NullPointerException when createOnMoveBegin calls its get. Nothing is fetched here, so
     * building the factory creates no dependency.
     */
    public OnMoveBeginFactory(javax.inject.Provider<DelegateViewModel> provider, javax.inject.Provider<PrimaryDelegate> provider2, javax.inject.Provider<DataRepository> provider3, javax.inject.Provider<ScreenPresenter> provider4, javax.inject.Provider<CircularRevealFrameLayout> provider5, javax.inject.Provider<ListDelegate> provider6, javax.inject.Provider<InputDelegate> provider7, javax.inject.Provider<SoundManager> provider8, javax.inject.Provider<StyleDelegate> provider9, javax.inject.Provider<StateDelegate> provider10, javax.inject.Provider<MapViewModel> provider11, javax.inject.Provider<DeviceLocationProvider> provider12, javax.inject.Provider<SessionDelegate> provider13, javax.inject.Provider<ActionDelegate> provider14) {
        this.delegateControllerProvider = provider;
        this.delegateProvider = provider2;
        this.creatorProvider = provider3;
        this.propertyProvider = provider4;
        this.layoutProvider = provider5;
        this.controllerProvider = provider6;
        this.pressProvider = provider7;
        this.soundManagerProvider = provider8;
        this.colorProvider = provider9;
        this.typesProvider = provider10;
        this.projectionsProvider = provider11;
        this.locationSourceProvider = provider12;
        this.connectionProvider = provider13;
        this.operationProvider = provider14;
    }

    public FeatureCoordinator createOnMoveBegin() {
        int i = 2 % 2;
        int i2 = counter + 121;
        otherCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from delegateControllerProvider to operationProvider. If one throws, the later ones are
        // not queried and no coordinator is built.
        FeatureCoordinator newOnMoveBegin = newOnMoveBegin(this.delegateControllerProvider.get(), this.delegateProvider.get(), this.creatorProvider.get(), this.propertyProvider.get(), this.layoutProvider.get(), this.controllerProvider.get(), this.pressProvider.get(), this.soundManagerProvider.get(), this.colorProvider.get(), this.typesProvider.get(), this.projectionsProvider.get(), this.locationSourceProvider.get(), this.connectionProvider.get(), this.operationProvider.get());
        int i3 = otherCounter + 79;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return newOnMoveBegin;
    }

    /**
     * Static equivalent of the constructor, taking the same fourteen providers in the same order.
     * Each call returns a new factory.
     */
    public static OnMoveBeginFactory create(javax.inject.Provider<DelegateViewModel> provider, javax.inject.Provider<PrimaryDelegate> provider2, javax.inject.Provider<DataRepository> provider3, javax.inject.Provider<ScreenPresenter> provider4, javax.inject.Provider<CircularRevealFrameLayout> provider5, javax.inject.Provider<ListDelegate> provider6, javax.inject.Provider<InputDelegate> provider7, javax.inject.Provider<SoundManager> provider8, javax.inject.Provider<StyleDelegate> provider9, javax.inject.Provider<StateDelegate> provider10, javax.inject.Provider<MapViewModel> provider11, javax.inject.Provider<DeviceLocationProvider> provider12, javax.inject.Provider<SessionDelegate> provider13, javax.inject.Provider<ActionDelegate> provider14) {
        int i = 2 % 2;
        OnMoveBeginFactory onMoveBeginFactory = new OnMoveBeginFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
        int i2 = otherCounter + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return onMoveBeginFactory;
    }

    /**
     * Passes its arguments unchanged and in the same order to FeatureCoordinator's constructor. It
     * builds one new coordinator per call and applies no checks of its own, so null arguments
     * reach that constructor as they are.
     */
    public static FeatureCoordinator newOnMoveBegin(DelegateViewModel delegateViewModel, PrimaryDelegate delegate, DataRepository repository, ScreenPresenter presenter, CircularRevealFrameLayout delegate2, ListDelegate delegate3, InputDelegate delegate4, SoundManager soundManager, StyleDelegate delegate5, StateDelegate delegate6, MapViewModel mapViewModel, DeviceLocationProvider locationProvider, SessionDelegate delegate7, ActionDelegate delegate8) {
        int i = 2 % 2;
        FeatureCoordinator coordinator = new FeatureCoordinator(delegateViewModel, delegate, repository, presenter, delegate2, delegate3, delegate4, soundManager, delegate5, delegate6, mapViewModel, locationProvider, delegate7, delegate8);
        int i2 = counter + 71;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return coordinator;
    }

    /**
     * Untyped get required by dagger's Factory interface. It obtains the coordinator through
     * createOnMoveBegin, so it follows the same provider order.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherCounter + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FeatureCoordinator createOnMoveBegin = createOnMoveBegin();
        if (i3 == 0) {
            return createOnMoveBegin;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
