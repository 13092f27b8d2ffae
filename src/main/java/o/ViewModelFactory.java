/*
 * Supplies a SelectSubscriptionFragmentViewModel from seven injected dependencies, as a
 * dagger.internal.Factory. create builds a factory around seven providers, and get calls
 * createModel. createModel resolves each provider once and passes the values to the static build,
 * where the view model constructor runs. Two static counters, set by the static initializer and
 * shared by all instances, are stepped on these calls, and the returned view model does not depend
 * on them.
 */
package o;

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements dagger.internal.Factory {
    // Counters driving the opaque parity branches below.
    private static int counter;
    private static int lastCounter;
    private final Provider<ParserMinimalBase> baseProvider;
    private final Provider<SerializerService> serializerProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<SegmentsSource> segmentsProvider;
    private final Provider<ThrowableHandler> throwableProvider;
    private final Provider<HeightSource> heightProvider;
    private final Provider<JacksonAnnotationIntrospector$1> userSessionProvider;

    /**
     * Parameters arrive in the order base, serializer, throwable handler, height, module,
     * segments, user session, which differs from the field declaration order. createModel and
     * build use this parameter order, so a new dependency has to go in the same position in the
     * constructor, create, build and the call in createModel.
     */
    public ViewModelFactory(Provider<ParserMinimalBase> provider,Provider<SerializerService> provider2,Provider<ThrowableHandler> provider3,Provider<HeightSource> provider4,Provider<SimpleModule> provider5,Provider<SegmentsSource> provider6,Provider<JacksonAnnotationIntrospector$1> provider7) {
        this.baseProvider = provider;
        this.serializerProvider = provider2;
        this.throwableProvider = provider3;
        this.heightProvider = provider4;
        this.moduleProvider = provider5;
        this.segmentsProvider = provider6;
        this.userSessionProvider = provider7;
    }

    static {
        // counter starts at 1 and lastCounter at 0.
        counter = 1;
        lastCounter = 0;
    }

    @Override
    public Object get() {
        SelectSubscriptionFragmentViewModel createModel;
        // Example: from lastCounter 0, i is 39 and counter becomes 39.
        int i = lastCounter + 39;
        counter = i % 128;
        int i1 = i % 2;
        try {
            createModel = createModel();
        } catch (Throwable th) {
            throw th;
        }
        int i2 = lastCounter + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return createModel;
    }

    public SelectSubscriptionFragmentViewModel createModel() {
        // Continuing that example, counter 39 gives i = 164, and lastCounter becomes 164 % 128 =
        // 36.
        int i = counter + 125;
        lastCounter = i % 128;
        int i1 = i % 2;
        SelectSubscriptionFragmentViewModel selectSubscriptionFragmentViewModel;
        try {
            // Arguments are evaluated left to right, so the providers are queried in constructor
            // order, and build runs only once all seven values exist.
            selectSubscriptionFragmentViewModel = build(this.baseProvider.get(), this.serializerProvider.get(), this.throwableProvider.get(), this.heightProvider.get(), this.moduleProvider.get(), this.segmentsProvider.get(), this.userSessionProvider.get());
        } catch (Throwable th) {
            throw th;
        }
        int i2 = lastCounter + 15;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return selectSubscriptionFragmentViewModel;
    }

    public static ViewModelFactory create(Provider<ParserMinimalBase> provider, Provider<SerializerService> provider2, Provider<ThrowableHandler> provider3, Provider<HeightSource> provider4, Provider<SimpleModule> provider5, Provider<SegmentsSource> provider6, Provider<JacksonAnnotationIntrospector$1> provider7) {
        ViewModelFactory viewModelFactory = new ViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i = counter + 121;
        lastCounter = i % 128;
        int i1 = i % 2;
        return viewModelFactory;
    }

    /**
     * The parameters whose names end in Provider receive already resolved values, not Provider
     * objects. build constructs a new view model on every call.
     */
    public static SelectSubscriptionFragmentViewModel build(ParserMinimalBase baseProvider, SerializerService serializerProvider, ThrowableHandler throwableProvider, HeightSource heightProvider, SimpleModule moduleProvider, SegmentsSource segmentsProvider, JacksonAnnotationIntrospector$1 userSessionProvider) {
        SelectSubscriptionFragmentViewModel selectSubscriptionFragmentViewModel = new SelectSubscriptionFragmentViewModel(baseProvider, serializerProvider, throwableProvider, heightProvider, moduleProvider, segmentsProvider, userSessionProvider);
        boolean z = true;
        try {
            int i2 = counter + 15;
            lastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                z = false;
            }
            if (z) {
                return selectSubscriptionFragmentViewModel;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return selectSubscriptionFragmentViewModel;
        } catch (Throwable th) {
            throw th;
        }
    }
}
