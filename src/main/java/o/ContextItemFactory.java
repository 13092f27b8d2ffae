/*
 * Supplies ContextItem objects for dependency injection from three providers: an Android Context,
 * a FitnessEquipmentState and an ExchangeConnection. get() goes through createItem(), which
 * resolves all three providers on each call and passes them to the static newContextItem(). Within
 * this class, newContextItem() is where the constructor runs. The static seed and round counters
 * are rewritten modulo 128 by every method and are shared across instances.
 */
package o;

import android.content.Context;
import javax.inject.Provider;

public final class ContextItemFactory implements dagger.internal.Factory {
    private final Provider<Context> contextProvider;
    // Counters that drive the opaque branch conditions below.
    private static int seed = 1;
    private static int round;
    private final Provider<ExchangeConnection> connectionProvider;
    private final Provider<FitnessEquipmentState> equipmentStateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 35;
        round = i2 % 128;
        ContextItem contextItem;
        if (i2 % 2 != 0) {
            contextItem = createItem();
            int i3 = 43 / 0;
        } else {
            contextItem = createItem();
        }
        int i4 = round + 105;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return contextItem;
    }

    /**
     * Arguments come in the order Context, equipment state, connection. createItem() passes them
     * on in that same order.
     */
    public ContextItemFactory(Provider<Context> provider, Provider<FitnessEquipmentState> provider2, Provider<ExchangeConnection> provider3) {
        this.contextProvider = provider;
        this.equipmentStateProvider = provider2;
        this.connectionProvider = provider3;
    }

    /**
     * Queries each provider again on every call, evaluating the arguments left to right, so the
     * Context is obtained first. No item is kept between calls.
     */
    public ContextItem createItem() {
        int i = 2 % 2;
        int i2 = seed + 105;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            newContextItem(this.contextProvider.get(), this.equipmentStateProvider.get(), this.connectionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ContextItem contextItem = newContextItem(this.contextProvider.get(), this.equipmentStateProvider.get(), this.connectionProvider.get());
        int i3 = round + 23;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return contextItem;
    }

    /**
     * Static equivalent of the constructor with the same argument order. It sets seed from round.
     */
    public static ContextItemFactory create(Provider<Context> provider, Provider<FitnessEquipmentState> provider2, Provider<ExchangeConnection> provider3) {
        int i = 2 % 2;
        ContextItemFactory contextItemFactory = new ContextItemFactory(provider, provider2, provider3);
        int i2 = round + 109;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return contextItemFactory;
    }

    /**
     * Usable without providers when all three values are already at hand. Apart from constructing
     * the item, it only moves seed to (round + 3) % 128.
     */
    public static ContextItem newContextItem(Context context, FitnessEquipmentState fitnessEquipmentState, ExchangeConnection exchangeConnection) {
        int i = 2 % 2;
        ContextItem contextItem = new ContextItem(context, fitnessEquipmentState, exchangeConnection);
        int i2 = round + 3;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return contextItem;
    }
}
