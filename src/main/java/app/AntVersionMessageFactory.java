/*
 * Builds AntVersionMessage objects from an activity, a helper and an options object, each taken
 * from its own javax.inject.Provider. The constructor or the static create method stores the three
 * providers. get hands off to createMessage, which pulls one value from each provider on every
 * call and passes them to the static newMessage, where the AntVersionMessage constructor runs.
 * Each get therefore yields a new message built from whatever the providers return at that moment.
 */
package app;

public final class AntVersionMessageFactory implements InstanceFactory {
    private static int seed = 0;
    private static int guard = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<AntVersionHelper> helperProvider;
    private final javax.inject.Provider<AntVersionOptions> optionsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guard + 57;
        seed = i2 % 128;
        int i3 = i2 % 2;
        AntVersionMessage createMessage = createMessage();
        if (i3 != 0) {
            int i4 = 30 / 0;
        }
        return createMessage;
    }

    public AntVersionMessageFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<AntVersionHelper> provider2, javax.inject.Provider<AntVersionOptions> provider3) {
        this.activityProvider = provider;
        this.helperProvider = provider2;
        this.optionsProvider = provider3;
    }

    public AntVersionMessage createMessage() {
        int i = 2 % 2;
        int i2 = seed + 15;
        guard = i2 % 128;
        int i3 = i2 % 2;
        // Values are fetched in the order activity, helper, options and passed by position, so
        // this order must match the newMessage parameters.
        AntVersionMessage newMessage = newMessage(this.activityProvider.get(), this.helperProvider.get(), this.optionsProvider.get());
        i2 = seed + 95;
        guard = i2 % 128;
        int i4 = i2 % 2;
        return newMessage;
    }

    public static AntVersionMessageFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<AntVersionHelper> provider2, javax.inject.Provider<AntVersionOptions> provider3) {
        int i = 2 % 2;
        AntVersionMessageFactory factory = new AntVersionMessageFactory(provider, provider2, provider3);
        int i2 = seed + 51;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 63 / 0;
        }
        return factory;
    }

    /**
     * Can be called without a factory instance when the three dependencies are already in hand.
     */
    public static AntVersionMessage newMessage(androidx.fragment.app.FragmentActivity activity, AntVersionHelper helper, AntVersionOptions options) {
        int i = 2 % 2;
        AntVersionMessage antVersionMessage = new AntVersionMessage(activity, helper, options);
        i = guard + 101;
        seed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return antVersionMessage;
    }
}
