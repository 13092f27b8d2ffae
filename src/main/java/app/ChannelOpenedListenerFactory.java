/*
 * Builds ChannelOpenedListener objects from five injected providers, one for each constructor
 * argument of the listener. get delegates to create, which pulls one value from each provider and
 * passes them in a fixed order to the static createOpened, which calls the listener's constructor.
 * newInstance wraps five providers in a new factory. Every instance shares two static counters
 * that each call rewrites modulo 128.
 */
package app;

import o.AnimatorFactory;
import androidx.compose.ui.semantics.CollectionItemInfo;

public final class ChannelOpenedListenerFactory implements ObjectFactory {
    /**
     * Shared by all instances. Each call adds a constant to one counter and stores the sum modulo
     * 128 in the other, so values stay within 0..127. For example, with counterB at 0, get sets
     * counterA to 63.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * The providers are kept rather than their values, so each create call asks every provider
     * again and the providers decide whether listeners share dependencies.
     */
    private final javax.inject.Provider<AnimatorFactory> factoryProvider;
    private final javax.inject.Provider<KTypeParameter> parameterProvider;
    private final javax.inject.Provider<UnityException> errorProvider;
    private final javax.inject.Provider<CollectionItemInfo> infoProvider;
    private final javax.inject.Provider<BatteryLevel> levelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 63;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        ChannelOpenedListener create = create();
        if (i3 == 0) {
            int i4 = 74 / 0;
        }
        return create;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until create runs.
     */
    public ChannelOpenedListenerFactory(javax.inject.Provider<AnimatorFactory> provider, javax.inject.Provider<KTypeParameter> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<CollectionItemInfo> provider4, javax.inject.Provider<BatteryLevel> provider5) {
        this.factoryProvider = provider;
        this.parameterProvider = provider2;
        this.errorProvider = provider3;
        this.infoProvider = provider4;
        this.levelProvider = provider5;
    }

    public ChannelOpenedListener create() {
        int i = 2 % 2;
        int i2 = counterB + 31;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is asked once per call. The argument order must match createOpened's
        // parameters: animator factory, type parameter, exception, item info, then battery level.
        ChannelOpenedListener createOpened = createOpened(this.factoryProvider.get(), this.parameterProvider.get(), this.errorProvider.get(), this.infoProvider.get(), this.levelProvider.get());
        int i4 = counterA + 61;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
        return createOpened;
    }

    /**
     * Wraps the five providers in a new factory without resolving any of them.
     */
    public static ChannelOpenedListenerFactory newInstance(javax.inject.Provider<AnimatorFactory> provider, javax.inject.Provider<KTypeParameter> provider2, javax.inject.Provider<UnityException> provider3, javax.inject.Provider<CollectionItemInfo> provider4, javax.inject.Provider<BatteryLevel> provider5) {
        int i = 2 % 2;
        ChannelOpenedListenerFactory instance = new ChannelOpenedListenerFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = counterA + 33;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return instance;
        }
        throw null;
    }

    /**
     * Builds a listener from values that are already resolved and does not touch the providers, so
     * callers that hold the dependencies can use it directly.
     */
    public static ChannelOpenedListener createOpened(AnimatorFactory factory, KTypeParameter parameter, UnityException error, CollectionItemInfo info, BatteryLevel level) {
        int i = 2 % 2;
        ChannelOpenedListener listener = new ChannelOpenedListener(factory, parameter, error, info, level);
        int i2 = counterB + 65;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }
}
