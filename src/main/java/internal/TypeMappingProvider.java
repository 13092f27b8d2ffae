/*
 * Supplies a UpstreamFactory.INotificationSideChannel built from a store, a producer context,
 * settings and a tracker. get delegates to provideInstance, which reads each Provider and passes
 * the four values to newInstance. There PreloadModule.INSTANCE.provideChannel builds the channel,
 * and ArrayType.values is applied to its result. create only constructs the factory, and the
 * methods also update two static counters shared by all instances.
 */
package internal;

import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

import o.ArrayType;
import o.SettableProducerContext;

public final class TypeMappingProvider implements BindingFactory {

    /**
     * Each provider is read once per provideInstance call, so every get receives whatever the
     * providers return at that moment.
     */
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<PreloadTracker> trackerProvider;
    private final Provider<PreloadStore> storeProvider;
    private final Provider<PreloadSettings> settingsProvider;

    @Override
    public final Object get() {
        // Starting from state 0, i is 31, so nextState becomes 31; the parity of i picks the
        // branch below.
        int i = TypeMappingProvider.state + 31;
        TypeMappingProvider.nextState = i % 128;
        UpstreamFactory.INotificationSideChannel channel;
        if (i % 2 != 0) {
            channel = provideInstance();
        } else {
            channel = provideInstance();
            int k = 50 / 0;
        }
        int j = TypeMappingProvider.nextState + 63;
        TypeMappingProvider.state = j % 128;
        int parity = j % 2;
        return channel;
    }

    /**
     * The constructor's argument order differs from the field order: store comes first, then
     * context, settings and tracker.
     */
    public TypeMappingProvider(Provider<PreloadStore> storeProvider, Provider<SettableProducerContext> contextProvider, Provider<PreloadSettings> settingsProvider, Provider<PreloadTracker> trackerProvider) {
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    public final UpstreamFactory.INotificationSideChannel provideInstance() {
        int i = TypeMappingProvider.state + 71;
        TypeMappingProvider.nextState = i % 128;
        int parity = i % 2;
        // Providers are read in the order store, context, settings, tracker, matching
        // newInstance's parameter order.
        UpstreamFactory.INotificationSideChannel channel = newInstance(storeProvider.get(), contextProvider.get(), settingsProvider.get(), trackerProvider.get());
        int j = TypeMappingProvider.state + 57;
        TypeMappingProvider.nextState = j % 128;
        parity = j % 2;
        return channel;
    }

    /**
     * Takes its arguments in the same order as the constructor and returns a new factory on every
     * call.
     */
    public static TypeMappingProvider create(Provider<PreloadStore> storeProvider, Provider<SettableProducerContext> contextProvider, Provider<PreloadSettings> settingsProvider, Provider<PreloadTracker> trackerProvider) {
        TypeMappingProvider typemappingprovider = new TypeMappingProvider(storeProvider, contextProvider, settingsProvider, trackerProvider);
        int i = TypeMappingProvider.state + 111;
        TypeMappingProvider.nextState = i % 128;
        int parity = i % 2;
        return typemappingprovider;
    }

    public static UpstreamFactory.INotificationSideChannel newInstance(PreloadStore store, SettableProducerContext context, PreloadSettings settings, PreloadTracker tracker) {
        int i;
        int j;
        UpstreamFactory.INotificationSideChannel channel;
        i = TypeMappingProvider.state + 119;
        TypeMappingProvider.nextState = i % 128;
        if ((i % 2 == 0 ? '0' : 4) != 4) {
            // The channel comes from PreloadModule.INSTANCE.provideChannel and then passes through
            // ArrayType.values; both branches build it the same way.
            channel = ArrayType.values(PreloadModule.INSTANCE.provideChannel(store, context, settings, tracker));
            Object[] array = null;
            j = array.length;
        } else {
            channel = ArrayType.values(PreloadModule.INSTANCE.provideChannel(store, context, settings, tracker));
        }
        // This update also reads state, which newInstance does not change, so nextState is
        // overwritten from the same base as the first update.
        j = TypeMappingProvider.state + 25;
        TypeMappingProvider.nextState = j % 128;
        if (j % 2 == 0) {
            int k = 86 / 0;
        }
        return channel;
    }

    // Call counters, updated on every call.
    private static int state = 0;
    private static int nextState = 1;
}
