package o;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The lazy wrapper the generated factories call under this name: each call wraps the provider in a
 * Lazy that asks it once, on the first get(), and keeps that instance.
 */
public final class getLastNonConfigurationInstance {
    private getLastNonConfigurationInstance() {
    }

    public static <T> Lazy<T> BuiltInFictitiousFunctionClassFactory(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
