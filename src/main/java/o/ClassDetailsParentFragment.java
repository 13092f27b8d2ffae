/*
 * Dagger factory that supplies a _deprecated_uri built from a DevMenuFragment. get() calls
 * buildUri(), which takes a fragment from the injected provider and passes it to the static
 * resolveUri(). resolveUri() runs
 * DevMenuFragmentModule.ProtoBufTypeBuilder.findIgnoreUnknownProperties on that fragment, and
 * checkNotNullFromProvides rejects a null result. create() is the static entry point that wraps a
 * provider in a new instance. Each get() asks the provider again, so whether fragments are shared
 * depends on how that provider was bound.
 */
package o;

import com.calmevan.dev.menu.DevMenuFragment;
import com.calmevan.dev.menu.dagger.DevMenuFragmentModule;
import dagger.internal.Factory;

public final class ClassDetailsParentFragment implements Factory {
    /**
     * counter and nextCounter are static, so every instance shares them; each update is a sum
     * taken modulo 128, which keeps both values between 0 and 127.
     */
    private static int counter = 1;
    private static int nextCounter;
    private final javax.inject.Provider<DevMenuFragment> devMenuFragmentProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = (counter + 79) % 128;
        nextCounter = i;
        boolean odd = i % 2 != 0;
        _deprecated_uri buildUri = buildUri();
        if (odd) {
            int i2 = 20 / 0;
        }
        return buildUri;
    }

    public ClassDetailsParentFragment(javax.inject.Provider<DevMenuFragment> provider) {
        this.devMenuFragmentProvider = provider;
    }

    public _deprecated_uri buildUri() {
        int zero = 2 % 2;
        int i = counter;
        int i2 = (i + 97) % 128;
        nextCounter = i2;
        int i3 = i2 % 2;
        _deprecated_uri resolveUri = resolveUri(this.devMenuFragmentProvider.get());
        int i4 = (counter + 83) % 128;
        nextCounter = i4;
        if (i4 % 2 != 0) {
            throw null;
        }
        return resolveUri;
    }

    public static ClassDetailsParentFragment create(javax.inject.Provider<DevMenuFragment> provider) {
        int zero = 2 % 2;
        ClassDetailsParentFragment classDetailsParentFragment = new ClassDetailsParentFragment(provider);
        int i = (counter + 79) % 128;
        nextCounter = i;
        int i2 = i % 2;
        return classDetailsParentFragment;
    }

    public static _deprecated_uri resolveUri(DevMenuFragment devMenuFragment) {
        int zero = 2 % 2;
        int i = (nextCounter + 25) % 128;
        counter = i;
        boolean even = i % 2 == 0;
        _deprecated_uri uri = dagger.internal.Preconditions.checkNotNullFromProvides(DevMenuFragmentModule.ProtoBufTypeBuilder.findIgnoreUnknownProperties(devMenuFragment));
        if (even) {
            int i2 = 3 / 0;
        }
        int i3 = (nextCounter + 55) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return uri;
    }
}
