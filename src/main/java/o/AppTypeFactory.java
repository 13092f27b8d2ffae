/*
 * Dependency-injection factory that builds a LibraryCount from a SerializerModifier, an
 * ArraySerializerBuilder and an ActivityLauncher, each supplied by a Provider. create wraps the
 * three providers in a new factory. get delegates to the instance createCount, which resolves all
 * three providers and passes them to the static createCount, where the LibraryCount constructor is
 * called. Each step also updates the two static counters that every instance shares.
 */
package o;

import javax.inject.Provider;

public final class AppTypeFactory implements ObjectFactory {
    /**
     * Shared by all instances. Each method except the constructor sets one counter to (the other
     * counter + a constant) % 128. Starting from 1 and 0, get sets counterB to 70, createCount
     * sets counterA to 63, the static createCount sets it to 115, counterB then becomes 20, and
     * get ends with counterA at 61.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private final Provider<ArraySerializerBuilder> buildArraySerializerProvider;
    private final Provider<SerializerModifier> modifySerializerProvider;
    private final Provider<ActivityLauncher> userSessionProvider;

    public AppTypeFactory(Provider<SerializerModifier> modifySerializerProvider, Provider<ArraySerializerBuilder> buildArraySerializerProvider, Provider<ActivityLauncher> userSessionProvider) {
        this.modifySerializerProvider = modifySerializerProvider;
        this.buildArraySerializerProvider = buildArraySerializerProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override // o.ObjectFactory
    public Object get() {
        int i = counterA;
        counterB = (i + 69) % 128;
        int i2 = (i + 69) % 2;
        LibraryCount createCount = createCount();
        int i3 = counterB;
        counterA = (i3 + 41) % 128;
        if ((i3 + 41) % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return createCount;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createCount;
    }

    public LibraryCount createCount() {
        int i = counterB;
        counterA = (i + 121) % 128;
        int i2 = (i + 121) % 2;
        // Every provider is resolved on each call, so no value is cached between calls. The
        // argument order is modifier, then builder, then ActivityLauncher, which matches both the
        // static createCount and the LibraryCount constructor.
        LibraryCount createCount = createCount(this.modifySerializerProvider.get(), this.buildArraySerializerProvider.get(), this.userSessionProvider.get());
        int i3 = counterA;
        counterB = (i3 + 33) % 128;
        if ((i3 + 33) % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return createCount;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createCount;
    }

    public static AppTypeFactory create(Provider<SerializerModifier> modifySerializerProvider, Provider<ArraySerializerBuilder> buildArraySerializerProvider, Provider<ActivityLauncher> userSessionProvider) {
        AppTypeFactory appTypeFactory = new AppTypeFactory(modifySerializerProvider, buildArraySerializerProvider, userSessionProvider);
        int i = counterA;
        counterB = (i + 57) % 128;
        if ((i + 57) % 2 != 0) {
            int i2 = 14 / 0;
        }
        return appTypeFactory;
    }

    /**
     * Can be used without a factory instance when all three dependencies are already resolved. It
     * builds the LibraryCount directly and updates counterA from counterB.
     */
    public static LibraryCount createCount(SerializerModifier filterProvider, ArraySerializerBuilder headerProvider, ActivityLauncher userSession) {
        LibraryCount libraryCount = new LibraryCount(filterProvider, headerProvider, userSession);
        int i = counterB;
        counterA = (i + 45) % 128;
        if ((i + 45) % 2 == 0) {
            int i2 = 24 / 0;
        }
        return libraryCount;
    }
}
