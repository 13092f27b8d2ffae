/*
 * Dagger factory that assembles a ViewHolderBinding from an AppModule and twenty-nine injected
 * providers. create or the constructor only stores the module and providers, and nothing is
 * resolved until get, which calls createHolder. createHolder calls get on every provider and hands
 * the results, with the module, to the static provideHolder. provideHolder packs them into a
 * thirty-element Object array and passes it to AppModule.dispatch with two fixed ints and the
 * module's identity hash, then casts and null-checks the result. Any throwable on that path is
 * rethrown unchanged through sneakyThrow.
 */
package o;

public final class ViewHolderBindingFactory implements dagger.internal.Factory {
    /**
     * Static counters shared by all instances, rewritten by each method as sums kept below 128.
     */
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Placed at index 0 of the dispatch array, and also the object whose identity hash becomes
     * dispatch's last argument.
     */
    private final com.calmevan.callisto.dagger.AppModule module;
    /**
     * Each provider field below is read once per createHolder call, and the factory keeps none of
     * the returned objects, so every get call queries all twenty-nine providers again.
     */
    private final javax.inject.Provider<AppDispatcher> dispatcherProvider;
    private final javax.inject.Provider<WakefulBroadcastReceiver> receiverProvider;
    private final javax.inject.Provider<ElevationSource> elevationProvider;
    private final javax.inject.Provider<SecondsInJsonToBeDeserializedAsMillisJsonAdapter> adapterProvider;
    private final javax.inject.Provider<CallbackHandler> callbackProvider;
    private final javax.inject.Provider<PageLimitSetting> pageLimitProvider;
    private final javax.inject.Provider<MemberItem> itemProvider;
    private final javax.inject.Provider<ManufacturerInfo> manufacturerProvider;
    private final javax.inject.Provider<CircuitsMovementUiData> movementProvider;
    private final javax.inject.Provider<DigitalToggleDialogFragmentExternalSyntheticLambda0> toggleProvider;
    private final javax.inject.Provider<KotshiPolarisModuleJsonAdapter> polarisAdapterProvider;
    private final javax.inject.Provider<ClosingFutureCombiner32> combinerOneProvider;
    private final javax.inject.Provider<NameSource> nameProvider;
    private final javax.inject.Provider<BlockingPoller> pollerProvider;
    private final javax.inject.Provider<Flipper> flipperProvider;
    private final javax.inject.Provider<DoubleValueSource> doubleProvider;
    private final javax.inject.Provider<AbstractIdleService> idleServiceProvider;
    private final javax.inject.Provider<SourceLoadedListener> loadedProvider;
    private final javax.inject.Provider<TrackSelectionView> viewProvider;
    private final javax.inject.Provider<ResumeCallback> resumedProvider;
    private final javax.inject.Provider<ProxySetting> proxyProvider;
    private final javax.inject.Provider<CollectionConstructor> constructorProvider;
    private final javax.inject.Provider<FacepileData> facepileProvider;
    private final javax.inject.Provider<ClosingFutureCombiner42> combinerThreeProvider;
    private final javax.inject.Provider<ClosingFutureCombiner41> combinerTwoProvider;
    private final javax.inject.Provider<EdgeRadiusExpression> edgeRadiusProvider;
    private final javax.inject.Provider<LineLayerCompanion> companionProvider;
    private final javax.inject.Provider<MembershipGatingFragmentModule> membershipModuleProvider;
    private final javax.inject.Provider<OptionsMenu> menuProvider;

    /**
     * Builds a new binding on each call by delegating to createHolder; the factory itself stores
     * no binding between calls.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastSequence + 45;
        sequence = i1 % 128;
        ViewHolderBinding holder;
        if (i1 % 2 == 0) {
            holder = createHolder();
            int i2 = 46 / 0;
        } else {
            holder = createHolder();
        }
        int i2 = sequence + 53;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 51 / 0;
        }
        return holder;
    }

    /**
     * Only stores references and rejects no nulls: a null provider fails later with
     * NullPointerException when createHolder calls get on it, and a null module is passed on as
     * is.
     */
    public ViewHolderBindingFactory(com.calmevan.callisto.dagger.AppModule module,
        javax.inject.Provider<AppDispatcher> dispatcherProvider,
        javax.inject.Provider<WakefulBroadcastReceiver> receiverProvider,
        javax.inject.Provider<ElevationSource> elevationProvider,
        javax.inject.Provider<SecondsInJsonToBeDeserializedAsMillisJsonAdapter> adapterProvider,
        javax.inject.Provider<CallbackHandler> callbackProvider,
        javax.inject.Provider<PageLimitSetting> pageLimitProvider,
        javax.inject.Provider<MemberItem> itemProvider,
        javax.inject.Provider<ManufacturerInfo> manufacturerProvider,
        javax.inject.Provider<CircuitsMovementUiData> movementProvider,
        javax.inject.Provider<DigitalToggleDialogFragmentExternalSyntheticLambda0> toggleProvider,
        javax.inject.Provider<KotshiPolarisModuleJsonAdapter> polarisAdapterProvider,
        javax.inject.Provider<ClosingFutureCombiner32> combinerOneProvider,
        javax.inject.Provider<NameSource> nameProvider,
        javax.inject.Provider<BlockingPoller> pollerProvider,
        javax.inject.Provider<Flipper> flipperProvider,
        javax.inject.Provider<DoubleValueSource> doubleProvider,
        javax.inject.Provider<AbstractIdleService> idleServiceProvider,
        javax.inject.Provider<SourceLoadedListener> loadedProvider,
        javax.inject.Provider<TrackSelectionView> viewProvider,
        javax.inject.Provider<ResumeCallback> resumedProvider,
        javax.inject.Provider<ProxySetting> proxyProvider,
        javax.inject.Provider<CollectionConstructor> constructorProvider,
        javax.inject.Provider<FacepileData> facepileProvider,
        javax.inject.Provider<ClosingFutureCombiner42> combinerThreeProvider,
        javax.inject.Provider<ClosingFutureCombiner41> combinerTwoProvider,
        javax.inject.Provider<EdgeRadiusExpression> edgeRadiusProvider,
        javax.inject.Provider<LineLayerCompanion> companionProvider,
        javax.inject.Provider<MembershipGatingFragmentModule> membershipModuleProvider,
        javax.inject.Provider<OptionsMenu> menuProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.receiverProvider = receiverProvider;
        this.elevationProvider = elevationProvider;
        this.adapterProvider = adapterProvider;
        this.callbackProvider = callbackProvider;
        this.pageLimitProvider = pageLimitProvider;
        this.itemProvider = itemProvider;
        this.manufacturerProvider = manufacturerProvider;
        this.movementProvider = movementProvider;
        this.toggleProvider = toggleProvider;
        this.polarisAdapterProvider = polarisAdapterProvider;
        this.combinerOneProvider = combinerOneProvider;
        this.nameProvider = nameProvider;
        this.pollerProvider = pollerProvider;
        this.flipperProvider = flipperProvider;
        this.doubleProvider = doubleProvider;
        this.idleServiceProvider = idleServiceProvider;
        this.loadedProvider = loadedProvider;
        this.viewProvider = viewProvider;
        this.resumedProvider = resumedProvider;
        this.proxyProvider = proxyProvider;
        this.constructorProvider = constructorProvider;
        this.facepileProvider = facepileProvider;
        this.combinerThreeProvider = combinerThreeProvider;
        this.combinerTwoProvider = combinerTwoProvider;
        this.edgeRadiusProvider = edgeRadiusProvider;
        this.companionProvider = companionProvider;
        this.membershipModuleProvider = membershipModuleProvider;
        this.menuProvider = menuProvider;
    }

    /**
     * Pulls a current value from every provider and forwards them, with the stored module, to
     * provideHolder.
     */
    public ViewHolderBinding createHolder() {
        int i = 2 % 2;
        int i1 = lastSequence + 21;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so providers are queried from
        // dispatcherProvider through menuProvider in that order; if one throws, the later ones are
        // not queried and no binding is built.
        ViewHolderBinding holder = provideHolder(this.module, this.dispatcherProvider.get(), this.receiverProvider.get(), this.elevationProvider.get(), this.adapterProvider.get(), this.callbackProvider.get(), this.pageLimitProvider.get(), this.itemProvider.get(), this.manufacturerProvider.get(), this.movementProvider.get(), this.toggleProvider.get(), this.polarisAdapterProvider.get(), this.combinerOneProvider.get(), this.nameProvider.get(), this.pollerProvider.get(), this.flipperProvider.get(), this.doubleProvider.get(), this.idleServiceProvider.get(), this.loadedProvider.get(), this.viewProvider.get(), this.resumedProvider.get(), this.proxyProvider.get(), this.constructorProvider.get(), this.facepileProvider.get(), this.combinerThreeProvider.get(), this.combinerTwoProvider.get(), this.edgeRadiusProvider.get(), this.companionProvider.get(), this.membershipModuleProvider.get(), this.menuProvider.get());
        int i3 = sequence + 101;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 79 / 0;
        }
        return holder;
    }

    /**
     * Static twin of the constructor, taking the same thirty arguments in the same order; adding
     * or reordering a dependency means changing the constructor, create, createHolder and
     * provideHolder together.
     */
    public static ViewHolderBindingFactory create(com.calmevan.callisto.dagger.AppModule module,
        javax.inject.Provider<AppDispatcher> dispatcherProvider,
        javax.inject.Provider<WakefulBroadcastReceiver> receiverProvider,
        javax.inject.Provider<ElevationSource> elevationProvider,
        javax.inject.Provider<SecondsInJsonToBeDeserializedAsMillisJsonAdapter> adapterProvider,
        javax.inject.Provider<CallbackHandler> callbackProvider,
        javax.inject.Provider<PageLimitSetting> pageLimitProvider,
        javax.inject.Provider<MemberItem> itemProvider,
        javax.inject.Provider<ManufacturerInfo> manufacturerProvider,
        javax.inject.Provider<CircuitsMovementUiData> movementProvider,
        javax.inject.Provider<DigitalToggleDialogFragmentExternalSyntheticLambda0> toggleProvider,
        javax.inject.Provider<KotshiPolarisModuleJsonAdapter> polarisAdapterProvider,
        javax.inject.Provider<ClosingFutureCombiner32> combinerOneProvider,
        javax.inject.Provider<NameSource> nameProvider,
        javax.inject.Provider<BlockingPoller> pollerProvider,
        javax.inject.Provider<Flipper> flipperProvider,
        javax.inject.Provider<DoubleValueSource> doubleProvider,
        javax.inject.Provider<AbstractIdleService> idleServiceProvider,
        javax.inject.Provider<SourceLoadedListener> loadedProvider,
        javax.inject.Provider<TrackSelectionView> viewProvider,
        javax.inject.Provider<ResumeCallback> resumedProvider,
        javax.inject.Provider<ProxySetting> proxyProvider,
        javax.inject.Provider<CollectionConstructor> constructorProvider,
        javax.inject.Provider<FacepileData> facepileProvider,
        javax.inject.Provider<ClosingFutureCombiner42> combinerThreeProvider,
        javax.inject.Provider<ClosingFutureCombiner41> combinerTwoProvider,
        javax.inject.Provider<EdgeRadiusExpression> edgeRadiusProvider,
        javax.inject.Provider<LineLayerCompanion> companionProvider,
        javax.inject.Provider<MembershipGatingFragmentModule> membershipModuleProvider,
        javax.inject.Provider<OptionsMenu> menuProvider) {
        int i = 2 % 2;
        ViewHolderBindingFactory instance = new ViewHolderBindingFactory(module, dispatcherProvider, receiverProvider, elevationProvider, adapterProvider, callbackProvider, pageLimitProvider, itemProvider, manufacturerProvider, movementProvider, toggleProvider, polarisAdapterProvider, combinerOneProvider, nameProvider, pollerProvider, flipperProvider, doubleProvider, idleServiceProvider, loadedProvider, viewProvider, resumedProvider, proxyProvider, constructorProvider, facepileProvider, combinerThreeProvider, combinerTwoProvider, edgeRadiusProvider, companionProvider, membershipModuleProvider, menuProvider);
        int i1 = sequence + 99;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Callable directly with already-resolved dependencies, bypassing the providers; the array
     * inside is built in parameter order, module at index 0 and menu at index 29, so combinerThree
     * comes before combinerTwo exactly as listed.
     */
    public static ViewHolderBinding provideHolder(com.calmevan.callisto.dagger.AppModule module, AppDispatcher dispatcher, WakefulBroadcastReceiver receiver, ElevationSource elevation, SecondsInJsonToBeDeserializedAsMillisJsonAdapter adapter, CallbackHandler callback, PageLimitSetting pageLimit, MemberItem item, ManufacturerInfo manufacturer, CircuitsMovementUiData movement, DigitalToggleDialogFragmentExternalSyntheticLambda0 toggle, KotshiPolarisModuleJsonAdapter polarisAdapter, ClosingFutureCombiner32 combinerOne, NameSource name, BlockingPoller poller, Flipper flipper, DoubleValueSource doubleValue, AbstractIdleService idleService, SourceLoadedListener loaded, TrackSelectionView view, ResumeCallback resumed, ProxySetting proxy, CollectionConstructor constructor, FacepileData facepile, ClosingFutureCombiner42 combinerThree, ClosingFutureCombiner41 combinerTwo, EdgeRadiusExpression edgeRadius, LineLayerCompanion companion, MembershipGatingFragmentModule membershipModule, OptionsMenu menu) {
        // The try spans the whole body, so the checked exceptions of the reflective lookup and
        // invoke need no throws clause; the catch passes them to sneakyThrow.
        try {
            int i = 2 % 2;
            int i1 = sequence + 79;
            lastSequence = i1 % 128;
            int i2 = i1 % 2;
            // System.identityHashCode(module) is invoked reflectively and its boxed Integer
            // unboxed into dispatch's last argument; it is 0 for a null module and stays fixed for
            // a given module object's lifetime. The two int literals before it are passed
            // unchanged. The result is cast to ViewHolderBinding, so an object of another type
            // fails with ClassCastException, and checkNotNull turns a null result into an
            // exception.
            ViewHolderBinding holder = ProvisionChecks.checkNotNull((ViewHolderBinding) com.calmevan.callisto.dagger.AppModule.dispatch(new Object[]{module, dispatcher, receiver, elevation, adapter, callback, pageLimit, item, manufacturer, movement, toggle, polarisAdapter, combinerOne, name, poller, flipper, doubleValue, idleService, loaded, view, resumed, proxy, constructor, facepile, combinerThree, combinerTwo, edgeRadius, companion, membershipModule, menu}, 58984796, -58984792, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
            int i3 = lastSequence + 101;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return holder;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself with no added wrapping; writing it as a throw
            // tells the compiler this path never reaches the end of the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased to Throwable at runtime, so it never fails and the
        // compiler's checked-exception rule does not apply; the RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
