/*
 * Supplies a CompanionDeviceClient through a dagger Factory. The constructor stores providers for
 * the device config and the Android Context. get delegates to the instance create, which pulls one
 * value from each provider and hands both to the static provideData. provideData asks
 * CompanionDeviceModule.Companion to build the client and passes the result through
 * ProvisionChecks.requireProvided. The static create overload only wraps two providers in a new
 * factory, and every method also steps the shared static counters.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class AudioPlaybackData implements dagger.internal.Factory {
    // Counters stepped on every call; their parity selects the throwing branches.
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final javax.inject.Provider<CompanionDeviceConfig> componentProvider;
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Stores both providers without calling them, so nothing is resolved until get or create runs.
     */
    public AudioPlaybackData(javax.inject.Provider<CompanionDeviceConfig> componentProvider, javax.inject.Provider<Context> contextProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 11;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CompanionDeviceClient data = create();
        int i3 = flowState + 17;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return data;
    }

    public CompanionDeviceClient create() {
        int i = 2 % 2;
        int i1 = flowCounter + 57;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the config provider is called before the
        // Context provider, once each per call.
        CompanionDeviceClient data = provideData(this.componentProvider.get(), this.contextProvider.get());
        int i3 = flowState + 33;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static AudioPlaybackData create(javax.inject.Provider<CompanionDeviceConfig> componentProvider, javax.inject.Provider<Context> contextProvider) {
        int i = 2 % 2;
        AudioPlaybackData audioPlaybackData = new AudioPlaybackData(componentProvider, contextProvider);
        int i1 = flowCounter + 91;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return audioPlaybackData;
    }

    /**
     * Being static, provideData can build a client from values already in hand, with no factory
     * instance or providers involved.
     */
    public static CompanionDeviceClient provideData(CompanionDeviceConfig component, Context context) {
        int i = 2 % 2;
        int i1 = flowCounter + 123;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CompanionDeviceClient data = ProvisionChecks.requireProvided(CompanionDeviceModule.Companion.provideCompanionDeviceClient(component, context));
        if (i2 != 0) {
            int i3 = 31 / 0;
        }
        return data;
    }
}
