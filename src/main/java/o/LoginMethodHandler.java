/*
 * Dagger factory that builds a setLoggerID from three providers: an Android Context, a
 * getAppGroupPrivacy and a _withValueTypeSerializer. get() calls createInstance(), which reads
 * each provider once and passes the values to the static newSetLoggerID(), which calls the
 * setLoggerID constructor. of() builds the factory, and each method updates the shared static
 * counters stateA and stateB with an add-then-modulo-128 step.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class LoginMethodHandler implements dagger.internal.Factory {
    // Rolling counters updated on every call; they only pick which branch runs.
    private static int stateA = 0;
    private static int stateB = 1;
    private final Provider<Context> contextProvider;
    private final Provider<getAppGroupPrivacy> privacyProvider;
    private final Provider<_withValueTypeSerializer> serializerProvider;

    public LoginMethodHandler(Provider<Context> provider, Provider<getAppGroupPrivacy> provider2, Provider<_withValueTypeSerializer> provider3) {
        this.contextProvider = provider;
        this.privacyProvider = provider2;
        this.serializerProvider = provider3;
    }

    /**
     * Example with stateA = 0: i = 125, stateB becomes 125, and 125 is odd, so the ternary yields
     * 2 and the first branch runs.
     */
    public setLoggerID createInstance() {
        int i = stateA + 125;
        stateB = i % 128;
        setLoggerID newSetLoggerID;
        // Both branches call newSetLoggerID with the same three provider values, so the object
        // returned does not depend on which branch is chosen.
        if ((i % 2 == 0 ? 'L' : 2) != 'L') {
            newSetLoggerID = newSetLoggerID(this.contextProvider.get(), this.privacyProvider.get(), this.serializerProvider.get());
        } else {
            newSetLoggerID = newSetLoggerID(this.contextProvider.get(), this.privacyProvider.get(), this.serializerProvider.get());
            Object obj = null;
            obj.hashCode();
        }
        return newSetLoggerID;
    }

    public static LoginMethodHandler of(Provider<Context> provider, Provider<getAppGroupPrivacy> provider2, Provider<_withValueTypeSerializer> provider3) {
        LoginMethodHandler loginMethodHandler = new LoginMethodHandler(provider, provider2, provider3);
        int i3 = stateB + 91;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return loginMethodHandler;
    }

    /**
     * Arguments go to the setLoggerID constructor unchanged; the counter step after construction
     * only decides which return statement is reached.
     */
    public static setLoggerID newSetLoggerID(Context context, getAppGroupPrivacy privacy, _withValueTypeSerializer serializer) {
        setLoggerID loggerId = new setLoggerID(context, privacy, serializer);
        int i = stateB + 27;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return loggerId;
        }
        Object obj = null;
        obj.hashCode();
        return loggerId;
    }

    @Override
    public Object get() {
        int i = stateB + 101;
        stateA = i % 128;
        setLoggerID createInstance = createInstance();
        if ((i % 2 == 0 ? '?' : 'O') != '?') {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 95;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 20 : 66) != 20) {
            return createInstance;
        }
        Object obj = null;
        obj.hashCode();
        return createInstance;
    }
}
