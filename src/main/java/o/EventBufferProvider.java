/*
 * A factory that supplies a ConfigureEventBufferMessage from the AppModule given at construction.
 * get calls createBuffer, which hands the stored module to the static bufferFor. bufferFor invokes
 * the module's provideEventBuffer and passes the result through ProvisionChecks.checkProvided.
 * Instances come from either the public constructor or the static create method, and the
 * non-constructor methods update two static counters shared across all instances.
 */
package o;

public final class EventBufferProvider implements dagger.internal.Factory {
    // Counters that only steer the obfuscation's branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final com.calmevan.callisto.dagger.AppModule appModule;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed;
        branchState = (i2 + 89) % 128;
        if ((i2 + 89) % 2 != 0) {
            createBuffer();
            ((Object) null).hashCode();
            throw null;
        }
        return createBuffer();
    }

    /**
     * The module is stored without a check, so a null module only fails later, when bufferFor
     * calls provideEventBuffer on it.
     */
    public EventBufferProvider(com.calmevan.callisto.dagger.AppModule appModule) {
        this.appModule = appModule;
    }

    public ConfigureEventBufferMessage createBuffer() {
        int i = 2 % 2;
        int i2 = branchSeed;
        branchState = (i2 + 49) % 128;
        int i3 = (i2 + 49) % 2;
        ConfigureEventBufferMessage bufferFor = bufferFor(this.appModule);
        int i4 = branchState;
        branchSeed = (i4 + 117) % 128;
        int i5 = (i4 + 117) % 2;
        return bufferFor;
    }

    public static EventBufferProvider create(com.calmevan.callisto.dagger.AppModule module) {
        int i = 2 % 2;
        EventBufferProvider eventBufferProvider = new EventBufferProvider(module);
        int i2 = branchSeed;
        branchState = (i2 + 19) % 128;
        if ((i2 + 19) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return eventBufferProvider;
    }

    /**
     * Static, so it works with any AppModule instance, not just the one stored in a factory.
     */
    public static ConfigureEventBufferMessage bufferFor(com.calmevan.callisto.dagger.AppModule module) {
        int i = 2 % 2;
        int i2 = branchState;
        branchSeed = (i2 + 15) % 128;
        int i3 = (i2 + 15) % 2;
        ConfigureEventBufferMessage message = ProvisionChecks.checkProvided(module.provideEventBuffer());
        int i4 = branchState;
        branchSeed = (i4 + 49) % 128;
        if ((i4 + 49) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return message;
    }
}
