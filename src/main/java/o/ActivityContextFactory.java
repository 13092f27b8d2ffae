/*
 * Builds a getActivityContext around a loadAppGateKeepersAsync value taken from an injected
 * provider. get() calls the instance createContext(), which reads the provider and passes the
 * value to the static createContext(app), where the object is actually constructed.
 * create(provider) is the static way to obtain a factory for a given provider. Each method also
 * updates the shared static opaque fields as it runs.
 */
package o;

public final class ActivityContextFactory implements dagger.internal.Factory {
    // Only steer control flow; they hold no data.
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    /**
     * Read on every createContext() call, so each context wraps whatever the provider returns at
     * that moment.
     */
    private final javax.inject.Provider<loadAppGateKeepersAsync> appProvider;

    @Override
    public Object get() {
        getActivityContext createContext;
        try {
            int i = opaqueCounter + 103;
            opaqueSeed = i % 128;
            int i2 = i % 2;
            createContext = createContext();
            int i3 = opaqueCounter + 99;
            opaqueSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 'B' : ' ') != 'B') {
                return createContext;
            }
            int length = ((Object[]) null).length;
            return createContext;
        } catch (Exception e) {
            throw e;
        }
    }

    public ActivityContextFactory(javax.inject.Provider<loadAppGateKeepersAsync> provider) {
        this.appProvider = provider;
    }

    /**
     * Gets a value from appProvider on each call and hands it to the static overload; the parity
     * of opaqueCounter + 121 decides which of the two branches runs.
     */
    public getActivityContext createContext() {
        int i = opaqueCounter + 121;
        opaqueSeed = i % 128;
        if (i % 2 != 0) {
            return createContext(this.appProvider.get());
        }
        getActivityContext createContext = createContext(this.appProvider.get());
        int length = ((Object[]) null).length;
        return createContext;
    }

    public static ActivityContextFactory create(javax.inject.Provider<loadAppGateKeepersAsync> provider) {
        int i = opaqueCounter + 87;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        ActivityContextFactory activityContextFactory = new ActivityContextFactory(provider);
        return activityContextFactory;
    }

    /**
     * Static path that does the construction itself; callers already holding an app value can use
     * it without a factory instance.
     */
    public static getActivityContext createContext(loadAppGateKeepersAsync app) {
        getActivityContext activityContext = new getActivityContext(app);
        int i = opaqueSeed + 51;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        return activityContext;
    }
}
