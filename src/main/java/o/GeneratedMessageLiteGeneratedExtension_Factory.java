/*
 * Builds GeneratedMessageLiteGeneratedExtension objects from six injected providers. get delegates
 * to createExtension, which asks each provider for one value and hands the six values to the
 * static newExtension, where the constructor call happens. The static create method only wraps the
 * given providers in a new factory, so no provider is read until get or createExtension runs. All
 * instances share the static counters sequence and state, which these methods rewrite on each
 * call.
 */
package o;

import java.util.Set;

public final class GeneratedMessageLiteGeneratedExtension_Factory implements ProvisionFactory {
    private final javax.inject.Provider<FileRepository> directoriesProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<Set<String>> stringSetProvider;
    /**
     * Shared by every factory instance; it starts at 1 and state starts at 0, and each method
     * stores the other counter plus a constant, modulo 128, into one of them; for example, create
     * sets sequence to (0 + 81) % 128 = 81.
     */
    private static int sequence = 1;
    private static int state;
    private final javax.inject.Provider<DigitalContentRepository> futureProvider;
    private final javax.inject.Provider<DigitalContentManager> managerProvider;
    private final javax.inject.Provider<Http1xStream> streamProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 99;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            createExtension();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createExtension();
    }

    /**
     * Parameter order differs from field declaration order: the second provider is the
     * DigitalContentRepository one, matching the argument order of newExtension and create.
     */
    public GeneratedMessageLiteGeneratedExtension_Factory(javax.inject.Provider<FileRepository> provider, javax.inject.Provider<DigitalContentRepository> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<DigitalContentManager> provider4, javax.inject.Provider<Http1xStream> provider5, javax.inject.Provider<Set<String>> provider6) {
        this.directoriesProvider = provider;
        this.futureProvider = provider2;
        this.exceptionProvider = provider3;
        this.managerProvider = provider4;
        this.streamProvider = provider5;
        this.stringSetProvider = provider6;
    }

    public GeneratedMessageLiteGeneratedExtension createExtension() {
        int i = 2 % 2;
        int i2 = sequence + 85;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is queried once per call, in constructor order; whether the values are new
        // or shared objects is up to the providers.
        GeneratedMessageLiteGeneratedExtension newExtension = newExtension(this.directoriesProvider.get(), this.futureProvider.get(), this.exceptionProvider.get(), this.managerProvider.get(), this.streamProvider.get(), this.stringSetProvider.get());
        int i4 = sequence + 41;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 88 / 0;
        }
        return newExtension;
    }

    public static GeneratedMessageLiteGeneratedExtension_Factory create(javax.inject.Provider<FileRepository> provider, javax.inject.Provider<DigitalContentRepository> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<DigitalContentManager> provider4, javax.inject.Provider<Http1xStream> provider5, javax.inject.Provider<Set<String>> provider6) {
        int i = 2 % 2;
        GeneratedMessageLiteGeneratedExtension_Factory extensionFactory = new GeneratedMessageLiteGeneratedExtension_Factory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = state + 81;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return extensionFactory;
    }

    /**
     * Takes already resolved values, so an extension can be built without any providers; the
     * arguments reach the constructor in the same order.
     */
    public static GeneratedMessageLiteGeneratedExtension newExtension(FileRepository fileRepository, DigitalContentRepository getDigitalContentRepository, UnityException pairUtils, DigitalContentManager digitalContentManager, Http1xStream digitalContentWebaccess, Set<String> hashedValueStorageDbFlowFactory) {
        int i = 2 % 2;
        GeneratedMessageLiteGeneratedExtension generatedMessageLiteGeneratedExtension = new GeneratedMessageLiteGeneratedExtension(fileRepository, getDigitalContentRepository, pairUtils, digitalContentManager, digitalContentWebaccess, hashedValueStorageDbFlowFactory);
        int i2 = sequence + 63;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return generatedMessageLiteGeneratedExtension;
    }
}
