/*
 * Builds a NativeDepsDir from eleven injected Providers as a Dagger factory. create wraps the
 * providers in a new factory, and get calls createDeps, which pulls one value from each provider
 * and hands them to the static build, which passes them to the NativeDepsDir constructor. Each get
 * asks every provider again, so whether the dependencies are shared depends on how each provider
 * is scoped. The static counter and state are shared by all instances and kept within 0 to 127 by
 * the modulo 128 updates.
 */
package o;

import javax.inject.Provider;

public final class DepsProviderFactory implements dagger.internal.Factory {

    private static int counter = 1;
    private static int state;

    /**
     * Each Provider field is final and set once in the constructor, and the field order differs
     * from the parameter order, so match fields to parameters by type rather than by position.
     */
    private final Provider<ActivityLauncher> activityLauncher;
    private final Provider<NativeDeps> deps;
    private final Provider<InfoSource> infoProvider;
    private final Provider<JniOnloadInvoker> onload;
    private final Provider<SerializationService> serializer;
    private final Provider<SerializerAssembler> serializerTwo;
    private final Provider<SoCallback> soCallback;
    private final Provider<TokenMatcher> token;
    private final Provider<ThrowableHandler> throwable;
    private final Provider<ResultsPolicy> results;
    private final Provider<LibStringSource> stringProvider;

    /**
     * All eleven Provider types differ, so passing two arguments in the wrong order fails to
     * compile instead of silently wiring the wrong dependency.
     */
    public DepsProviderFactory(Provider<SerializationService> provider, Provider<NativeDeps> provider2, Provider<SerializerAssembler> provider3, Provider<ActivityLauncher> provider4, Provider<InfoSource> provider5, Provider<SoCallback> provider6, Provider<JniOnloadInvoker> provider7, Provider<ResultsPolicy> provider8, Provider<TokenMatcher> provider9, Provider<ThrowableHandler> provider10, Provider<LibStringSource> provider11) {
        this.serializer = provider;
        this.deps = provider2;
        this.serializerTwo = provider3;
        this.activityLauncher = provider4;
        this.infoProvider = provider5;
        this.soCallback = provider6;
        this.onload = provider7;
        this.results = provider8;
        this.token = provider9;
        this.throwable = provider10;
        this.stringProvider = provider11;
    }

    public NativeDepsDir createDeps() {
        int i = counter + 87;
        state = i % 128;
        int i1 = i % 2;
        // The providers are queried here in constructor order, from serializer through
        // stringProvider, so any side effects they have run in that order.
        NativeDepsDir build = build(this.serializer.get(), this.deps.get(), this.serializerTwo.get(), this.activityLauncher.get(), this.infoProvider.get(), this.soCallback.get(), this.onload.get(), this.results.get(), this.token.get(), this.throwable.get(), this.stringProvider.get());
        int i2 = counter + 7;
        state = i2 % 128;
        boolean z = i2 % 2 != 0;
        if (!z) {
            return build;
        }
        Object target = null;
        target.hashCode();
        return build;
    }

    /**
     * Static entry point used in place of the constructor; it only forwards the same eleven
     * providers unchanged.
     */
    public static DepsProviderFactory create(Provider<SerializationService> provider, Provider<NativeDeps> provider2, Provider<SerializerAssembler> provider3, Provider<ActivityLauncher> provider4, Provider<InfoSource> provider5, Provider<SoCallback> provider6, Provider<JniOnloadInvoker> provider7, Provider<ResultsPolicy> provider8, Provider<TokenMatcher> provider9, Provider<ThrowableHandler> provider10, Provider<LibStringSource> provider11) {
        DepsProviderFactory depsProviderFactory = new DepsProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i = counter + 67;
        state = i % 128;
        int i2 = i % 2;
        return depsProviderFactory;
    }

    /**
     * Takes already resolved values rather than providers, so a caller that already holds every
     * dependency can build a NativeDepsDir without a factory.
     */
    public static NativeDepsDir build(SerializationService serializer, NativeDeps deps, SerializerAssembler serializerTwo, ActivityLauncher activityLauncher, InfoSource info, SoCallback soCallback, JniOnloadInvoker onload, ResultsPolicy results, TokenMatcher token, ThrowableHandler throwable, LibStringSource libString) {
        NativeDepsDir depsDir = new NativeDepsDir(serializer, deps, serializerTwo, activityLauncher, info, soCallback, onload, results, token, throwable, libString);
        int i = counter + 67;
        state = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return depsDir;
    }

    @Override
    public Object get() {
        int i = counter + 39;
        state = i % 128;
        boolean z = i % 2 != 0;
        NativeDepsDir createDeps = createDeps();
        int i2 = counter + 95;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createDeps;
    }
}
