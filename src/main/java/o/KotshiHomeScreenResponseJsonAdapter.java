/*
 * A factory that assembles a HomeScreenResponse from eight injected dependencies: a workout list
 * controller, header text, an OffsetSource of FileDescriptorProto, declaration, class data,
 * exception and sort key sources, and a scroll listener. get() asks the instance create() for a
 * response; that method pulls one fresh value from each provider and forwards them to the static
 * create(...), which passes them to the HomeScreenResponse constructor in the same order. of()
 * builds a factory from the same eight providers. The two static counters are shared by every
 * instance, and each method rewrites one of them from the other.
 */
package o;

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController;

public final class KotshiHomeScreenResponseJsonAdapter implements ObjectFactory {
    // Counters that drive the parity checks below.
    private static int stepCount;
    private static int stepState = 1;
    /**
     * Each provider is read exactly once per create() call, so whether the returned objects are
     * shared or new is decided by the providers, not by this class.
     */
    private final javax.inject.Provider<WorkoutListEpoxyController> controllerProvider;
    /**
     * Filled from the constructor's second parameter, which is named provider rather than
     * textProvider.
     */
    private final javax.inject.Provider<HeaderText> textProvider;
    private final javax.inject.Provider<OffsetSource<FileDescriptorProto>> offsetProvider;
    private final javax.inject.Provider<DeclarationSource> declarationProvider;
    private final javax.inject.Provider<ClassData> dataProvider;
    private final javax.inject.Provider<ExceptionSource> exceptionProvider;
    private final javax.inject.Provider<SortKeySource> keyProvider;
    private final javax.inject.Provider<ScrollListener> listenerProvider;

    /**
     * All eight providers are stored as given; a null provider is not rejected here and only fails
     * with NullPointerException when create() calls get() on it.
     */
    public KotshiHomeScreenResponseJsonAdapter(javax.inject.Provider<WorkoutListEpoxyController> controllerProvider,
                                               javax.inject.Provider<HeaderText> provider, javax.inject.Provider<OffsetSource<FileDescriptorProto>> offsetProvider,
                                               javax.inject.Provider<DeclarationSource> declarationProvider,
                                               javax.inject.Provider<ClassData> dataProvider,
                                               javax.inject.Provider<ExceptionSource> exceptionProvider,
                                               javax.inject.Provider<SortKeySource> keyProvider,
                                               javax.inject.Provider<ScrollListener> listenerProvider) {
        this.controllerProvider = controllerProvider;
        textProvider = provider;
        this.offsetProvider = offsetProvider;
        this.declarationProvider = declarationProvider;
        this.dataProvider = dataProvider;
        this.exceptionProvider = exceptionProvider;
        this.keyProvider = keyProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are read in field order, from
     * the controller to the listener, and a provider that throws stops the build before the
     * constructor runs.
     */
    public HomeScreenResponse create() {
        int i = 2 % 2;
        // If stepState still holds its initial 1, next is 96 and stepCount becomes 96.
        int next = stepState + 95;
        stepCount = next % 128;
        int parity = next % 2;
        HomeScreenResponse response = KotshiHomeScreenResponseJsonAdapter.create(controllerProvider.get(),
                textProvider.get(), offsetProvider.get(),
                declarationProvider.get(), dataProvider.get(), exceptionProvider.get(),
                keyProvider.get(), listenerProvider.get());
        int after = stepState + 35;
        stepCount = after % 128;
        if (after % 2 != 0) {
            int fault = 52 / 0;
        }
        return response;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Traced from stepState = 1: this line sets stepCount to 54, the call to create() leaves
        // it at 36, and the update below makes stepState 36 + 83 = 119.
        int next = stepState + 53;
        stepCount = next % 128;
        int parity = next % 2;
        HomeScreenResponse response = this.create();
        int after = stepCount + 83;
        stepState = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * Static equivalent of the constructor: it takes the providers in the same order and passes
     * them straight through.
     */
    public static KotshiHomeScreenResponseJsonAdapter of(javax.inject.Provider<WorkoutListEpoxyController> controllerProvider,
                                                         javax.inject.Provider<HeaderText> provider,
                                                         javax.inject.Provider<OffsetSource<FileDescriptorProto>> offsetProvider,
                                                         javax.inject.Provider<DeclarationSource> declarationProvider,
                                                         javax.inject.Provider<ClassData> dataProvider,
                                                         javax.inject.Provider<ExceptionSource> exceptionProvider,
                                                         javax.inject.Provider<SortKeySource> keyProvider,
                                                         javax.inject.Provider<ScrollListener> listenerProvider) {
        int i = 2 % 2;
        KotshiHomeScreenResponseJsonAdapter adapter = new KotshiHomeScreenResponseJsonAdapter(controllerProvider,
                provider, offsetProvider, declarationProvider, dataProvider,
                exceptionProvider, keyProvider, listenerProvider);
        // The sum is reduced mod 128, so for a non-negative stepCount the stored value stays
        // between 0 and 127.
        int next = stepCount + 125;
        stepState = next % 128;
        int parity = next % 2;
        return adapter;
    }

    /**
     * Takes already-resolved values instead of providers, so a response can be built without a
     * factory; the constructor receives them in parameter order.
     */
    public static HomeScreenResponse create(WorkoutListEpoxyController controller, HeaderText text,
                                            OffsetSource<FileDescriptorProto> offset,
                                            DeclarationSource declaration, ClassData data, ExceptionSource exception,
                                            SortKeySource key, ScrollListener listener) {
        int i = 2 % 2;
        HomeScreenResponse response = new HomeScreenResponse(controller, text, offset, declaration, data,
                exception, key, listener);
        int next = stepState + 119;
        stepCount = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return response;
    }
}
