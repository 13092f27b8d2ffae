package o;

import javax.inject.Provider;

public final class InUseSizeFactory implements dagger.internal.Factory {
    // Parity counters of the control-flow checks; an unexpected parity deliberately faults.
    private static int opaqueState;
    /**
     * Between calls opaqueState stays even and opaqueSeed odd; the offsets below rely on that
     * parity.
     */
    private static int opaqueSeed = 1;
    private final Provider<ArraySerializer> arraySerializer;
    private final Provider<JacksonAnnotationIntrospector$1> userSession;
    private final Provider<JacksonFeature> appContext;
    private final Provider<BitmapConfigProvider> bitmapConfigProvider;
    private final Provider<Inspector> inspector;
    private final Provider<StagingCache> stagingCache;
    private final Provider<IntegritySink> integrityChecker;
    private final Provider<ExclusivityListener> exclusivityListener;
    private final Provider<Reuser> reuser;
    private final Provider<FetchState> fetchState;
    private final Provider<InUseCounter> inUseCounter;
    private final Provider<PlatformBitmapFactoryProvider> bitmapFactoryProvider;
    private final Provider<LibraryLock> libraryLock;

    public InUseSizeFactory(Provider<ArraySerializer> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<JacksonFeature> provider3, Provider<BitmapConfigProvider> provider4, Provider<Inspector> provider5, Provider<StagingCache> provider6, Provider<IntegritySink> provider7, Provider<ExclusivityListener> provider8, Provider<Reuser> provider9, Provider<FetchState> provider10, Provider<InUseCounter> provider11, Provider<PlatformBitmapFactoryProvider> provider12, Provider<LibraryLock> provider13) {
        this.arraySerializer = provider;
        this.userSession = provider2;
        this.appContext = provider3;
        this.bitmapConfigProvider = provider4;
        this.inspector = provider5;
        this.stagingCache = provider6;
        this.integrityChecker = provider7;
        this.exclusivityListener = provider8;
        this.reuser = provider9;
        this.fetchState = provider10;
        this.inUseCounter = provider11;
        this.bitmapFactoryProvider = provider12;
        this.libraryLock = provider13;
    }

    public InUseSize newInstance() {
        int next = opaqueState + 95;
        opaqueSeed = next % 128;
        // All thirteen providers are resolved in declaration order and passed by position.
        // provideInUseSize and the InUseSize constructor use the same order.
        InUseSize size = provideInUseSize(this.arraySerializer.get(), this.userSession.get(), this.appContext.get(), this.bitmapConfigProvider.get(), this.inspector.get(), this.stagingCache.get(), this.integrityChecker.get(), this.exclusivityListener.get(), this.reuser.get(), this.fetchState.get(), this.inUseCounter.get(), this.bitmapFactoryProvider.get(), this.libraryLock.get());
        int check = opaqueSeed + 77;
        opaqueState = check % 128;
        // From state 0: get sets seed 23, this method seed 95, provideInUseSize seed 57. Here
        // check = 134 is even, so nothing faults, and state becomes 6.
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return size;
    }

    public static InUseSizeFactory create(Provider<ArraySerializer> provider, Provider<JacksonAnnotationIntrospector$1> provider2, Provider<JacksonFeature> provider3, Provider<BitmapConfigProvider> provider4, Provider<Inspector> provider5, Provider<StagingCache> provider6, Provider<IntegritySink> provider7, Provider<ExclusivityListener> provider8, Provider<Reuser> provider9, Provider<FetchState> provider10, Provider<InUseCounter> provider11, Provider<PlatformBitmapFactoryProvider> provider12, Provider<LibraryLock> provider13) {
        InUseSizeFactory factory = new InUseSizeFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        int next = opaqueState + 77;
        opaqueSeed = next % 128;
        return factory;
    }

    /**
     * Builds directly from the given instances without touching any provider; only opaqueSeed
     * changes.
     */
    public static InUseSize provideInUseSize(ArraySerializer arraySerializer, JacksonAnnotationIntrospector$1 userSession, JacksonFeature appContext, BitmapConfigProvider bitmapConfigProvider, Inspector inspector, StagingCache stagingCache, IntegritySink integrityChecker, ExclusivityListener exclusivityListener, Reuser reuser, FetchState fetchState, InUseCounter inUseCounter, PlatformBitmapFactoryProvider bitmapFactoryProvider, LibraryLock libraryLock) {
        InUseSize size = new InUseSize(arraySerializer, userSession, appContext, bitmapConfigProvider, inspector, stagingCache, integrityChecker, exclusivityListener, reuser, fetchState, inUseCounter, bitmapFactoryProvider, libraryLock);
        int next = opaqueState + 57;
        opaqueSeed = next % 128;
        return size;
    }

    @Override
    public Object get() {
        int next = opaqueState + 23;
        opaqueSeed = next % 128;
        InUseSize size = newInstance();
        // Tests next from before newInstance ran, not the counters updated inside it. On the first
        // call it is 23, which is odd, so nothing faults.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return size;
    }
}
