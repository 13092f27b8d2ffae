/*
 * Dagger factory that builds a registerSharerCallback$lambda_1 from a showTopArrow provider and a
 * getTransientErrorCodes provider. get() calls createCallback(), which takes one value from each
 * provider and hands them to the static newCallback() for construction. create() makes a new
 * factory on each call, while nextIndex and prevIndex are static and shared by all instances.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareResultFactory implements Factory {
    // Counters stepped on every call; some parities make the guarded branches throw.
    private static int nextIndex;
    private static int prevIndex = 1;
    private final Provider<showTopArrow> arrowProvider;
    private final Provider<getTransientErrorCodes> codesProvider;

    @Override
    public Object get() {
        int i = nextIndex;
        int i2 = i + 71;
        prevIndex = i2 % 128;
        int i3 = i2 % 2;
        registerSharerCallback$lambda_1 createCallback = createCallback();
        int i4 = prevIndex + 45;
        nextIndex = i4 % 128;
        // With nextIndex 0, prevIndex becomes 71 and i4 is 116, which is even, so the callback is
        // returned here.
        if (i4 % 2 == 0) {
            return createCallback;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createCallback;
    }

    public ShareResultFactory(Provider<showTopArrow> provider, Provider<getTransientErrorCodes> provider2) {
        this.arrowProvider = provider;
        this.codesProvider = provider2;
    }

    public registerSharerCallback$lambda_1 createCallback() {
        int i = nextIndex;
        int i2 = i + 117;
        prevIndex = i2 % 128;
        // z is fixed from the counter before the providers are queried, so the providers run
        // whichever way the parity falls.
        boolean z = i2 % 2 == 0;
        // Providers are queried in arrow-then-codes order, which matches newCallback's parameter
        // order.
        registerSharerCallback$lambda_1 newCallback = newCallback(this.arrowProvider.get(), this.codesProvider.get());
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return newCallback;
    }

    public static ShareResultFactory create(Provider<showTopArrow> provider, Provider<getTransientErrorCodes> provider2) {
        ShareResultFactory shareResultFactory = new ShareResultFactory(provider, provider2);
        int i = nextIndex;
        int i2 = i + 53;
        prevIndex = i2 % 128;
        // An even i2 picks (char) 3, which is not '\b', so the branch is entered; with nextIndex
        // 0, i2 is 53, which yields '\b' and skips it.
        if ((i2 % 2 == 0 ? (char) 3 : '\b') != '\b') {
            Object obj = null;
            obj.hashCode();
        }
        return shareResultFactory;
    }

    public static registerSharerCallback$lambda_1 newCallback(showTopArrow arrow, getTransientErrorCodes codes) {
        registerSharerCallback$lambda_1 callback = new registerSharerCallback$lambda_1(arrow, codes);
        int i = prevIndex;
        int i2 = i + 97;
        nextIndex = i2 % 128;
        // An even i2 yields (char) 1, which equals 1 and returns; with prevIndex 1, i2 is 98, so
        // it returns here.
        if ((i2 % 2 != 0 ? ' ' : (char) 1) == 1) {
            return callback;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return callback;
    }
}
