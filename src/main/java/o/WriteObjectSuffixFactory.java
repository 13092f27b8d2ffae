/*
 * Factory for `_writeObjectSuffix` with one `readExternal` provider. `get` calls `createSuffix`,
 * which resolves the provider and passes the value to `newSuffix`, and that method invokes the
 * constructor. `create` only wraps the provider. On a first `get`, `counter` becomes 23, then 17
 * in `createSuffix`.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WriteObjectSuffixFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int counter = 1;
    private static int sideChannelState = 0;
    private final Provider<readExternal> externalProvider;

    public WriteObjectSuffixFactory(Provider<readExternal> provider) {
        this.externalProvider = provider;
    }

    @Override
    public Object get() {
        int i = sideChannelState;
        int i2 = i + 23;
        counter = i2 % 128;
        _writeObjectSuffix createSuffix = createSuffix();
        // After `createSuffix` has set `sideChannelState` to 120, `i3` is 173. That is odd, so the
        // value is returned here.
        int i3 = sideChannelState + 53;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return createSuffix;
        }
        ((Object) null).hashCode();
        return createSuffix;
    }

    public _writeObjectSuffix createSuffix() {
        int i = sideChannelState + 17;
        counter = i % 128;
        _writeObjectSuffix newSuffix = newSuffix(this.externalProvider.get());
        int i2 = counter + 103;
        sideChannelState = i2 % 128;
        return newSuffix;
    }

    public static WriteObjectSuffixFactory create(Provider<readExternal> provider) {
        WriteObjectSuffixFactory writeObjectSuffixFactory = new WriteObjectSuffixFactory(provider);
        int i = sideChannelState;
        int i2 = i + 83;
        counter = i2 % 128;
        return writeObjectSuffixFactory;
    }

    public static _writeObjectSuffix newSuffix(readExternal readexternal) {
        _writeObjectSuffix writeObjectSuffix = new _writeObjectSuffix(readexternal);
        // Continuing that first call, `i` is 17 + 97 = 114. That is even, so the branch is
        // skipped.
        int i = counter + 97;
        sideChannelState = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 50 / 0;
        }
        return writeObjectSuffix;
    }
}
