/*
 * Supplies a PermissionsRequestHandler from a PermissionsRequestSource plus lazily wrapped checker
 * and launcher providers. get() calls create(), which resolves only the source and wraps the other
 * two Providers with ToEmptyObjectSerializer.lazy before passing all three to the static
 * newNumber(). newNumber() asks PermissionsRequestFragmentModule.Companion for the handler and
 * checks it with ArrayType.checkNotNull. seed is never reassigned in this class, so the parity
 * sums stay at 110, 74 and 66, all even, and none of the guard checks throw.
 */
package app;

import com.calmevan.onboarding.digital.dagger.PermissionsRequestFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import o.ToEmptyObjectSerializer;

public final class NegativeNumberProvider implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;
    private Provider<PermissionsChecker> checkerProvider;
    private Provider<PermissionsRequestSource> sourceProvider;
    private Provider<PermissionsLauncher> launcherProvider;

    @Override // app.ValueFactory
    public final Object get() {
        int i = seed + 109;
        counter = i % 128;
        // The handler is built before the parity check. 1 + 109 = 110 is even, so it is returned.
        PermissionsRequestHandler handler = create();
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return handler;
    }

    public NegativeNumberProvider(Provider<PermissionsChecker> checkerProvider, Provider<PermissionsRequestSource> sourceProvider, Provider<PermissionsLauncher> launcherProvider) {
        this.checkerProvider = checkerProvider;
        this.sourceProvider = sourceProvider;
        this.launcherProvider = launcherProvider;
    }

    public PermissionsRequestHandler create() {
        int i = seed + 73;
        counter = i % 128;
        // The checker and launcher Providers are wrapped rather than resolved, so only the source
        // is obtained at this point.
        PermissionsRequestHandler newNumber = newNumber(this.sourceProvider.get(), ToEmptyObjectSerializer.lazy(this.checkerProvider), ToEmptyObjectSerializer.lazy(this.launcherProvider));
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = seed + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return newNumber;
    }

    public static PermissionsRequestHandler newNumber(PermissionsRequestSource permissionsRequestSource, Lazy<PermissionsChecker> lazy, Lazy<PermissionsLauncher> lazy2) {
        int i = seed + 65;
        counter = i % 128;
        // 1 + 65 = 66 is even, so the checked handler passes the test below.
        PermissionsRequestHandler handler = ArrayType.checkNotNull(PermissionsRequestFragmentModule.Companion.providePermissionsRequestHandler(permissionsRequestSource, lazy, lazy2));
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = seed + 61;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }
}
