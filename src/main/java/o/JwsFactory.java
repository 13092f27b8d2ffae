/*
 * A Dagger factory that builds onPlaintextJws objects from a writable provider and a time
 * provider. create wraps the two providers, and get calls createJws. createJws fetches one value
 * from each provider on every call and hands them to the static newJws helper, which runs the
 * constructor, so each successful get yields a new object. The static counters stateA and stateB
 * are rewritten along the way.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class JwsFactory implements Factory {
    private static int stateA;
    private static int stateB = 1;
    /**
     * Both providers are read on every createJws call, the writable one first, and neither result
     * is cached here.
     */
    private final Provider<isWritable> writableProvider;
    private final Provider<clearPedalingEndTime> timeProvider;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 41;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        onPlaintextJws createJws = createJws();
        if (i3 != 0) {
            int i4 = 99 / 0;
        }
        return createJws;
    }

    public JwsFactory(Provider<isWritable> provider, Provider<clearPedalingEndTime> provider2) {
        this.writableProvider = provider;
        this.timeProvider = provider2;
    }

    public final onPlaintextJws createJws() {
        int i = 2 % 2;
        int i2 = stateA + 37;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            newJws(this.writableProvider.get(), this.timeProvider.get());
            throw null;
        }
        onPlaintextJws newJws = newJws(this.writableProvider.get(), this.timeProvider.get());
        int i3 = stateA + 113;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return newJws;
        }
        throw null;
    }

    public static JwsFactory create(Provider<isWritable> provider, Provider<clearPedalingEndTime> provider2) {
        int i = 2 % 2;
        JwsFactory jwsFactory = new JwsFactory(provider, provider2);
        int i2 = stateB + 59;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return jwsFactory;
    }

    /**
     * Builds the object straight from the two dependencies, without needing a factory instance or
     * providers.
     */
    public static onPlaintextJws newJws(isWritable iswritable, clearPedalingEndTime clearpedalingendtime) {
        int i = 2 % 2;
        onPlaintextJws onPlaintextJws = new onPlaintextJws(iswritable, clearpedalingendtime);
        int i2 = stateB + 97;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return onPlaintextJws;
    }
}
