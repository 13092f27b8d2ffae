/*
 * Builds ClassesListPresenter objects for a Dagger graph from ten injected providers. The static
 * create method stores the providers in a new factory. get delegates to the no-argument
 * newInstance, which pulls one value from each provider and passes them to the static newInstance,
 * which calls the presenter constructor. The static counter and seed fields are shared by every
 * instance of this class. They are rewritten on each call, each time as a sum reduced modulo 128,
 * so both stay in the range 0 to 127.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController;

public final class ClassesListPresenterFactory implements dagger.internal.Factory {
    // Static counters updated around each call.
    private static int counter = 0;
    private static int seed = 1;
    /**
     * Each provider field is read only inside the no-argument newInstance, so every provider's get
     * runs once for each presenter built.
     */
    private final javax.inject.Provider<ConnectionSource> connectionProvider;
    private final javax.inject.Provider<ClassesListEpoxyController> controllerProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<ListenerSource> listenerProvider;
    /**
     * Yields the ViewModelRef wrapping ClassesListViewModel, which becomes the first presenter
     * constructor argument.
     */
    private final javax.inject.Provider<ViewModelRef<ClassesListViewModel>> offsetProvider;
    private final javax.inject.Provider<PageSource> pageProvider;
    private final javax.inject.Provider<PositionSource> positionProvider;
    private final javax.inject.Provider<StreamSource> streamProvider;
    private final javax.inject.Provider<TextSource> textProvider;
    private final javax.inject.Provider<ExtensionSource> xextensionProvider;

    /**
     * The untyped Dagger entry point: it returns the presenter from newInstance as an Object, so a
     * caller that needs the concrete type must cast it or call newInstance directly.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 87;
        // Worked example: with the initial seed of 1, seed + 87 is 88 and counter becomes 88 % 128
        // = 88, then counter + 19 gives 107, which is stored in seed.
        counter = i2 % 128;
        int i3 = i2 % 2;
        ClassesListPresenter provider = newInstance();
        int i4 = counter + 19;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return provider;
    }

    /**
     * The parameter order differs from the field declaration order, and create passes its
     * arguments in this same order. Adding a provider therefore means changing the constructor,
     * create and both newInstance methods together.
     */
    public ClassesListPresenterFactory(javax.inject.Provider<ViewModelRef<ClassesListViewModel>> offsetProvider2, javax.inject.Provider<ClassesListEpoxyController> controllerProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider2, javax.inject.Provider<PageSource> pageProvider2, javax.inject.Provider<StreamSource> streamProvider2, javax.inject.Provider<PositionSource> positionProvider2, javax.inject.Provider<ExtensionSource> xextensionProvider2, javax.inject.Provider<ConnectionSource> connectionProvider2, javax.inject.Provider<ListenerSource> listenerProvider2, javax.inject.Provider<TextSource> textProvider2) {
        this.offsetProvider = offsetProvider2;
        this.controllerProvider = controllerProvider2;
        this.cardProvider = cardProvider2;
        this.pageProvider = pageProvider2;
        this.streamProvider = streamProvider2;
        this.positionProvider = positionProvider2;
        this.xextensionProvider = xextensionProvider2;
        this.connectionProvider = connectionProvider2;
        this.listenerProvider = listenerProvider2;
        this.textProvider = textProvider2;
    }

    public ClassesListPresenter newInstance() {
        int i = 2 % 2;
        int i2 = seed + 85;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in constructor order (offset, controller, card, page, stream,
        // position, extension, connection, listener, text), matching the static newInstance
        // parameter list. Every type differs, so a misordered argument fails to compile.
        ClassesListPresenter newInstance = newInstance(this.offsetProvider.get(), this.controllerProvider.get(), this.cardProvider.get(), this.pageProvider.get(), this.streamProvider.get(), this.positionProvider.get(), this.xextensionProvider.get(), this.connectionProvider.get(), this.listenerProvider.get(), this.textProvider.get());
        int i4 = seed + 43;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    /**
     * Only stores the providers without calling them, so no presenter or dependency is created
     * until get or newInstance runs.
     */
    public static ClassesListPresenterFactory create(javax.inject.Provider<ViewModelRef<ClassesListViewModel>> offsetProvider2, javax.inject.Provider<ClassesListEpoxyController> controllerProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider2, javax.inject.Provider<PageSource> pageProvider2, javax.inject.Provider<StreamSource> streamProvider2, javax.inject.Provider<PositionSource> positionProvider2, javax.inject.Provider<ExtensionSource> xextensionProvider2, javax.inject.Provider<ConnectionSource> connectionProvider2, javax.inject.Provider<ListenerSource> listenerProvider2, javax.inject.Provider<TextSource> textProvider2) {
        int i = 2 % 2;
        ClassesListPresenterFactory classesListPresenterFactory = new ClassesListPresenterFactory(offsetProvider2, controllerProvider2, cardProvider2, pageProvider2, streamProvider2, positionProvider2, xextensionProvider2, connectionProvider2, listenerProvider2, textProvider2);
        int i2 = seed + 99;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return classesListPresenterFactory;
    }

    /**
     * Takes dependencies that are already resolved, so it can build a presenter without any
     * providers, and forwards them unchanged to the ClassesListPresenter constructor.
     */
    public static ClassesListPresenter newInstance(ViewModelRef<ClassesListViewModel> offset, ClassesListEpoxyController controller, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card, PageSource page, StreamSource stream, PositionSource position, ExtensionSource extension, ConnectionSource connection, ListenerSource listener, TextSource text) {
        int i = 2 % 2;
        ClassesListPresenter classesListPresenter = new ClassesListPresenter(offset, controller, card, page, stream, position, extension, connection, listener, text);
        int i2 = counter + 33;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return classesListPresenter;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
