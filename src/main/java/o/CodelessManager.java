/*
 * Supplies a Platform value as a dagger.internal.Factory. The instance createPlatform() reads a
 * removeIgnorableTypes from its provider and passes it, with the AppModule, to the static
 * createPlatform. That method obtains the Platform from providePlatform and passes it through
 * ArrayType.checkNotNull, and get() returns the result. Each step rewrites the static seed and
 * counter modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import com.raltabex.dto.Platform;

import javax.inject.Provider;

public final class CodelessManager implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int seed = 1;
    private static int counter;
    private final AppModule module;
    private final Provider<removeIgnorableTypes> provider;

    public CodelessManager(AppModule appModule, Provider<removeIgnorableTypes> typesProvider) {
        this.module = appModule;
        this.provider = typesProvider;
    }

    @Override
    public Object get() {
        int i = counter + 47;
        seed = i % 128;
        Platform createPlatform = createPlatform();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return createPlatform;
    }

    public static CodelessManager create(AppModule appModule, Provider<removeIgnorableTypes> typesProvider) {
        CodelessManager manager = new CodelessManager(appModule, typesProvider);
        int i = seed + 23;
        counter = i % 128;
        int i2 = i % 2;
        return manager;
    }

    public static Platform createPlatform(AppModule appModule, removeIgnorableTypes requestMetadataProvider) {
        // From the initial state seed is 1, so counter becomes 18, and then seed becomes (18 + 53)
        // % 128 = 71.
        int i = seed + 17;
        counter = i % 128;
        int i2 = i % 2;
        Platform platform = ArrayType.checkNotNull(appModule.providePlatform(requestMetadataProvider));
        int i3 = counter + 53;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return platform;
    }

    public Platform createPlatform() {
        int i = seed + 11;
        counter = i % 128;
        int i2 = i % 2;
        // The removeIgnorableTypes is resolved on every call and handed straight to the static
        // method.
        Platform createPlatform = createPlatform(this.module, this.provider.get());
        int i3 = counter + 41;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createPlatform;
    }
}
