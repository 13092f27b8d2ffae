package o;

/**
 * Dagger factory for ProfileMessage built from an IconHaloColor provider and a
 * ScreenWakeController provider. get() goes through createMessage, which resolves both providers
 * and hands the values to the static newMessage, where the ProfileMessage constructor is called.
 * Static counters shared by every instance are advanced on each call.
 */
public final class UserProfileFactory implements dagger.internal.Factory {
    /**
     * Advanced as counter plus a fixed step modulo 128; for example createMessage from counterA =
     * 0 computes 0 + 29 = 29, stored in counterB.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private final javax.inject.Provider<IconHaloColor> haloColorProvider;
    private final javax.inject.Provider<ScreenWakeController> turnScreenProvider;

    public UserProfileFactory(javax.inject.Provider<IconHaloColor> provider, javax.inject.Provider<ScreenWakeController> provider2) {
        this.haloColorProvider = provider;
        this.turnScreenProvider = provider2;
    }

    /**
     * The halo color provider is resolved before the screen wake provider, following Java's
     * left-to-right argument evaluation.
     */
    public ProfileMessage createMessage() {
        int i = 2 % 2;
        int i2 = counterA + 29;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ProfileMessage message = newMessage(this.haloColorProvider.get(), this.turnScreenProvider.get());
        int i4 = counterB + 55;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return message;
    }

    /**
     * Wraps the two providers in a new factory without resolving either.
     */
    public static UserProfileFactory create(javax.inject.Provider<IconHaloColor> provider, javax.inject.Provider<ScreenWakeController> provider2) {
        int i = 2 % 2;
        UserProfileFactory userProfileFactory = new UserProfileFactory(provider, provider2);
        int i2 = counterB + 53;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 27 / 0;
        }
        return userProfileFactory;
    }

    /**
     * Builds the message directly from resolved dependencies, skipping the providers.
     */
    public static ProfileMessage newMessage(IconHaloColor haloColor, ScreenWakeController screenWake) {
        int i = 2 % 2;
        ProfileMessage message = new ProfileMessage(haloColor, screenWake);
        int i2 = counterB + 95;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return message;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 13;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ProfileMessage createMessage = createMessage();
        int i4 = counterB + 39;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 89 / 0;
        }
        return createMessage;
    }
}
