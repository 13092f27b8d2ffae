/*
 * Dagger factory that builds a SimpleScreenOnReceiver from five injected providers. get() calls
 * createReceiver(), which takes one value from each provider and passes them to the static
 * newReceiver(). create() builds the factory itself. Each method also adds a fixed constant to one
 * of two shared static counters and stores the sum modulo 128 in the other, throwing when that
 * sum's parity matches a chosen case.
 */
package app;

import android.content.Context;
import android.os.PowerManager;

import com.calmevan.receivers.SimpleScreenOnReceiver;

import javax.inject.Provider;

public final class SimpleScreenOnReceiverFactory implements dagger.internal.Factory {
    // Control-flow counters updated on every call.
    private static int flowToken = 1;
    private static int flowState = 0;
    private final Provider<Context> contextProvider;
    private final Provider<LockView> lockViewProvider;
    private final Provider<EventBuilder> eventBuilderProvider;
    private final Provider<PowerManager> powerManagerProvider;
    private final Provider<BleManager> provider;

    /**
     * The parameter order differs from the field declaration order. The BleManager provider comes
     * first, matching the first argument of the receiver's constructor.
     */
    public SimpleScreenOnReceiverFactory(Provider<BleManager> provider2, Provider<Context> provider3, Provider<LockView> provider4, Provider<EventBuilder> provider5, Provider<PowerManager> provider6) {
        this.provider = provider2;
        this.contextProvider = provider3;
        this.lockViewProvider = provider4;
        this.eventBuilderProvider = provider5;
        this.powerManagerProvider = provider6;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call, 0 + 5 = 5 is odd, so the throwing branch is skipped and flowToken
        // becomes 5.
        int i2 = flowState + 5;
        flowToken = i2 % 128;
        if (i2 % 2 == 0) {
            createReceiver();
            ((Object) null).hashCode();
            throw null;
        }
        return createReceiver();
    }

    public SimpleScreenOnReceiver createReceiver() {
        int i = 2 % 2;
        int i2 = flowToken + 47;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates these get() calls left to right. Providers are therefore queried in the
        // order BleManager, Context, LockView, EventBuilder, PowerManager, once for every receiver
        // built.
        SimpleScreenOnReceiver newReceiver = newReceiver(this.provider.get(), this.contextProvider.get(), this.lockViewProvider.get(), this.eventBuilderProvider.get(), this.powerManagerProvider.get());
        int i4 = flowState + 107;
        flowToken = i4 % 128;
        int i5 = i4 % 2;
        return newReceiver;
    }

    public static SimpleScreenOnReceiverFactory create(Provider<BleManager> provider2, Provider<Context> provider3, Provider<LockView> provider4, Provider<EventBuilder> provider5, Provider<PowerManager> provider6) {
        int i = 2 % 2;
        SimpleScreenOnReceiverFactory receiverFactory = new SimpleScreenOnReceiverFactory(provider2, provider3, provider4, provider5, provider6);
        // On a fresh class, 1 + 3 = 4 is even, so the factory is returned. An odd sum throws
        // instead.
        int i2 = flowToken + 3;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return receiverFactory;
    }

    public static SimpleScreenOnReceiver newReceiver(BleManager bleManager, Context context, LockView lockView, EventBuilder eventBuilder, PowerManager powerManager) {
        int i = 2 % 2;
        SimpleScreenOnReceiver simpleScreenOnReceiver = new SimpleScreenOnReceiver(bleManager, context, lockView, eventBuilder, powerManager);
        // During a first get(), flowToken is 5 here, so 5 + 107 = 112. That is even, so the
        // receiver is returned.
        int i2 = flowToken + 107;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return simpleScreenOnReceiver;
    }
}
