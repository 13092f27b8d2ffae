/*
 * Dagger factory whose get calls buildIndex. buildIndex takes one value from each of six providers
 * and hands them to the static createIndex, which constructs the result. create wraps the six
 * providers in a new factory. Each method advances two static counters shared by all instances,
 * storing one counter plus an odd constant modulo 128 into the other.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider that yields a setCurrentHandlerIndex from six injected providers, including the
 * EvvoTraManager.
 */
public final class setPendingRequest
implements Factory {
    // Call counters; some parities deliberately throw.
    private static int writeSeed;
    private static int readSeed = 1;
    /**
     * The six providers are read only inside buildIndex, each once per call and in declaration
     * order.
     */
    private final Provider<buildArraySerializer> buildArraySerializerProvider;
    private final Provider<setLoggingExtras> setLoggingExtrasProvider;
    private final Provider<SimpleModule> simpleModuleProvider;
    private final Provider<modifyCollectionLikeSerializer> modifyCollectionLikeSerializerProvider;
    private final Provider<EvvoTraManager> evvoTraManagerProvider;
    private final Provider<setPermissions> setPermissionsProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved at construction time.
     */
    public setPendingRequest(Provider<buildArraySerializer> provider, Provider<setLoggingExtras> provider2, Provider<SimpleModule> provider3, Provider<modifyCollectionLikeSerializer> provider4, Provider<EvvoTraManager> provider5, Provider<setPermissions> provider6) {
        this.buildArraySerializerProvider = provider;
        this.setLoggingExtrasProvider = provider2;
        this.simpleModuleProvider = provider3;
        this.modifyCollectionLikeSerializerProvider = provider4;
        this.evvoTraManagerProvider = provider5;
        this.setPermissionsProvider = provider6;
    }

    @Override
    public Object get() {
        // Writes writeSeed from readSeed. With readSeed at 1, writeSeed becomes 50.
        int n = readSeed + 49;
        writeSeed = n % 128;
        int n2 = n % 2;
        setCurrentHandlerIndex setCurrentHandlerIndex2 = this.buildIndex();
        // The only write to readSeed in this class. Starting from readSeed 1, writeSeed passes
        // through 50, 56, 32 and 10 during the call, so readSeed ends at (10 + 105) % 128 = 115.
        n = writeSeed + 105;
        readSeed = n % 128;
        n2 = n % 2;
        return setCurrentHandlerIndex2;
    }

    public setCurrentHandlerIndex buildIndex() {
        int n = readSeed + 55;
        writeSeed = n % 128;
        int n2 = n % 2;
        // Java evaluates the arguments left to right, so the providers are called in the order
        // they appear here.
        setCurrentHandlerIndex setCurrentHandlerIndex2 = setPendingRequest.createIndex(this.buildArraySerializerProvider.get(), this.setLoggingExtrasProvider.get(), this.simpleModuleProvider.get(), this.modifyCollectionLikeSerializerProvider.get(), this.evvoTraManagerProvider.get(), this.setPermissionsProvider.get());
        n = readSeed + 9;
        writeSeed = n % 128;
        n2 = n % 2;
        return setCurrentHandlerIndex2;
    }

    /**
     * Builds a new factory around the providers; only writeSeed changes here.
     */
    public static setPendingRequest create(Provider<buildArraySerializer> provider, Provider<setLoggingExtras> provider2, Provider<SimpleModule> provider3, Provider<modifyCollectionLikeSerializer> provider4, Provider<EvvoTraManager> provider5, Provider<setPermissions> provider6) {
        setPendingRequest setPendingRequest2 = new setPendingRequest(provider, provider2, provider3, provider4, provider5, provider6);
        int n = readSeed + 51;
        writeSeed = n % 128;
        int n2 = n % 2;
        return setPendingRequest2;
    }

    /**
     * Static builder that passes the six resolved values unchanged to the setCurrentHandlerIndex
     * constructor.
     */
    public static setCurrentHandlerIndex createIndex(buildArraySerializer buildArraySerializer2, setLoggingExtras setLoggingExtras2, SimpleModule simpleModule, modifyCollectionLikeSerializer modifyCollectionLikeSerializer2, EvvoTraManager evvoTraManager, setPermissions setPermissions2) {
        setCurrentHandlerIndex setCurrentHandlerIndex2 = new setCurrentHandlerIndex(buildArraySerializer2, setLoggingExtras2, simpleModule, modifyCollectionLikeSerializer2, evvoTraManager, setPermissions2);
        // Example: with readSeed at 1, n is 32, which is even, so the method returns at the first
        // return.
        int n = readSeed + 31;
        writeSeed = n % 128;
        if (n % 2 == 0) return setCurrentHandlerIndex2;
        Object object = null;
        object.hashCode();
        return setCurrentHandlerIndex2;
    }
}
