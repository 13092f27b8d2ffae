/*
 * Supplies a ValueHolder of SubscribeChannelsRequestOrBuilder for the map tab. get calls
 * provideInstance, which resolves the MapTabFragment and passes it, together with the subscriber
 * provider itself, to provide. provide asks MapTabFragmentModule.Companion.provideSubscriberHolder
 * for the holder and passes it through ProvisionChecks.checkNotNull.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MapTabFragmentModule;
import com.calmevan.inclass.tabs.map.MapTabFragment;

public final class MapTabSubscriberHolderFactory implements dagger.internal.Factory {
    private static int nextState = 1;
    private static int lastState;
    private javax.inject.Provider<MapTabFragment> fragmentProvider;
    /**
     * Unlike the fragment provider, this provider is handed on unresolved. The module therefore
     * receives the provider and can obtain subscribers from it when and as often as it chooses.
     */
    private javax.inject.Provider<SubscribeChannelsRequestOrBuilder> subscriberProvider;

    public static ValueHolder<SubscribeChannelsRequestOrBuilder> provide(MapTabFragment mapTabFragment, javax.inject.Provider<SubscribeChannelsRequestOrBuilder> provider) {
        int i = 2 % 2;
        int i2 = nextState + 13;
        lastState = i2 % 128;
        i2 %= 2;
        ValueHolder holder = ProvisionChecks.checkNotNull(MapTabFragmentModule.Companion.provideSubscriberHolder(mapTabFragment, provider));
        if (i2 != 0) {
            throw null;
        }
        return holder;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextState + 75;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            provideInstance();
            throw null;
        }
        return provideInstance();
    }

    public ValueHolder<SubscribeChannelsRequestOrBuilder> provideInstance() {
        int i = 2 % 2;
        int i2 = nextState + 103;
        lastState = i2 % 128;
        ValueHolder<SubscribeChannelsRequestOrBuilder> provide;
        if (i2 % 2 != 0) {
            provide = provide(this.fragmentProvider.get(), this.subscriberProvider);
            int i3 = 6 / 0;
        } else {
            provide = provide(this.fragmentProvider.get(), this.subscriberProvider);
        }
        i2 = nextState + 79;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return provide;
    }
}
