/*
 * Supplies a MediaSource built by the module singleton's provideMediaSource from six injected
 * providers, then passed through ArrayType.values. get calls create, which asks each provider once
 * and passes the results to createMediaSource; the static create only builds the factory. The
 * shared static counters decide whether createMediaSource and the static create return or reach
 * throw null. create and get update counters but return on either parity.
 */
package o;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;
import com.raltabex.dto.Platform;

import javax.inject.Provider;

public final class ToolTipDisplayTime implements ObjectFactory {
    // Branch counters; the parity of each update decides which path is taken.
    private static int stepCounter = 1;
    private static int roundCounter;

    private final Provider<Context> contextProvider;
    private final Provider<CollectionSerializer> serializerProvider;
    private final Provider<WifiManager> wifiProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<JacksonAnnotationIntrospector$1> userProvider;
    private final Provider<Dummy> dummyProvider;

    public ToolTipDisplayTime(Provider<Context> contextProvider, Provider<CollectionSerializer> serializerProvider, Provider<WifiManager> wifiProvider, Provider<Platform> platformProvider, Provider<JacksonAnnotationIntrospector$1> userProvider, Provider<Dummy> dummyProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.wifiProvider = wifiProvider;
        this.platformProvider = platformProvider;
        this.userProvider = userProvider;
        this.dummyProvider = dummyProvider;
    }

    public MediaSource create() {
        int i = roundCounter + 37;
        stepCounter = i % 128;
        int i2 = i % 2;
        // From roundCounter 0, stepCounter was set to 37. createMediaSource replaces it with 125
        // and sets roundCounter to 64, then 125 + 83 = 208 leaves roundCounter at 80.
        MediaSource mediaSource = createMediaSource(this.contextProvider.get(), this.serializerProvider.get(), this.wifiProvider.get(), this.platformProvider.get(), this.userProvider.get(), this.dummyProvider.get());
        int i3 = stepCounter + 83;
        roundCounter = i3 % 128;
        int i4 = i3 % 2;
        return mediaSource;
    }

    @Override
    public Object get() {
        try {
            // From roundCounter 0, stepCounter is set to 77 and create then runs. Afterwards 125 +
            // 7 = 132 sets roundCounter to 4, with no parity test before returning.
            int i = roundCounter + 77;
            stepCounter = i % 128;
            int i2 = i % 2;
            MediaSource mediaSource = create();
            int i3 = stepCounter + 7;
            roundCounter = i3 % 128;
            int i4 = i3 % 2;
            return mediaSource;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ToolTipDisplayTime create(Provider<Context> contextProvider, Provider<CollectionSerializer> serializerProvider, Provider<WifiManager> wifiProvider, Provider<Platform> platformProvider, Provider<JacksonAnnotationIntrospector$1> userProvider, Provider<Dummy> dummyProvider) {
        ToolTipDisplayTime displayTime = new ToolTipDisplayTime(contextProvider, serializerProvider, wifiProvider, platformProvider, userProvider, dummyProvider);
        int i = roundCounter + 123;
        stepCounter = i % 128;
        // From roundCounter 0, 0 + 123 = 123 is odd, so the factory is returned; an even sum
        // throws a NullPointerException.
        if (i % 2 != 0) {
            return displayTime;
        }
        throw null;
    }

    public static MediaSource createMediaSource(Context context, CollectionSerializer json, WifiManager wifiManager, Platform platform, JacksonAnnotationIntrospector$1 userSession, Dummy jwtRequestManager) {
        try {
            int i = roundCounter + 125;
            stepCounter = i % 128;
            // The media source is built before the parity test below, so it is created even when
            // that test then throws.
            MediaSource mediaSource = ArrayType.values(InWorkoutFragmentModule.INSTANCE.provideMediaSource(context, json, wifiManager, platform, userSession, jwtRequestManager));
            if (i % 2 == 0) {
                throw null;
            }
            // From roundCounter 0, i was 125, which is odd and passes the first test. Then 125 +
            // 67 = 192 is even, so the second test passes and roundCounter ends at 64.
            int i2 = stepCounter + 67;
            roundCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return mediaSource;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }
}
