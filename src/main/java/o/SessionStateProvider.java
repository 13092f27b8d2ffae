/*
 * Yields a getSessionEventsState from a BillingAppScopedModule. get() calls provide(), which
 * requests the companion provider once and passes its value, with the stored module, to the static
 * provideSessionState(). provideSessionState() calls cancel() on the module with that value and
 * routes the result through ArrayType.values(). create() and the constructor only store their
 * arguments. Every other method updates one of the two static counters modulo 128.
 */
package o;

import com.calmevan.billing.core.dagger.BillingAppScopedModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionStateProvider implements Factory {
    // Call counters; their parity decides which branch each method takes.
    private static int writeCounter;
    /**
     * Only create() writes writeCounter. Until create() runs, get(), provide() and
     * provideSessionState() all start from writeCounter 0, and their first sums are 117, 63 and
     * 55.
     */
    private static int readCounter = 1;
    private final BillingAppScopedModule module;
    private final Provider<AppEvent$SerializationProxyV2$Companion> companionProvider;

    @Override
    public Object get() {
        // Starting from writeCounter 0, i is 117 and readCounter becomes 117.
        int i = writeCounter + 117;
        readCounter = i % 128;
        getSessionEventsState provide;
        if (i % 2 != 0) {
            provide = provide();
        } else {
            provide = provide();
            int i2 = 61 / 0;
        }
        return provide;
    }

    public SessionStateProvider(BillingAppScopedModule module, Provider<AppEvent$SerializationProxyV2$Companion> companionProvider) {
        this.module = module;
        this.companionProvider = companionProvider;
    }

    public getSessionEventsState provide() {
        int i = writeCounter + 63;
        readCounter = i % 128;
        getSessionEventsState provideSessionState;
        if (i % 2 != 0) {
            provideSessionState = provideSessionState(this.module, this.companionProvider.get());
        } else {
            provideSessionState = provideSessionState(this.module, this.companionProvider.get());
            int i2 = 47 / 0;
        }
        int i3 = writeCounter + 63;
        readCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return provideSessionState;
        }
        int i4 = 25 / 0;
        return provideSessionState;
    }

    public static SessionStateProvider create(BillingAppScopedModule module, Provider<AppEvent$SerializationProxyV2$Companion> companionProvider) {
        SessionStateProvider sessionStateProvider = new SessionStateProvider(module, companionProvider);
        // readCounter is read once into i before the sum. For example, readCounter 63 gives i2 =
        // 88 and writeCounter 88.
        int i = readCounter;
        int i2 = i + 25;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        return sessionStateProvider;
    }

    /**
     * eventStorage is handed straight to the module's cancel(). The module is not checked for
     * null, so a null instance fails with a NullPointerException at that call.
     */
    public static getSessionEventsState provideSessionState(BillingAppScopedModule instance, AppEvent$SerializationProxyV2$Companion eventStorage) {
        int i = writeCounter;
        int i2 = i + 55;
        readCounter = i2 % 128;
        int i3 = i2 % 2;
        getSessionEventsState checkNotNullFromProvides = ArrayType.values(instance.cancel(eventStorage));
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return checkNotNullFromProvides;
    }
}
