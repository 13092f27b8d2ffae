/*
 * Builds a wrapper around a JSON helper taken from an injected provider, through get or
 * provideWrapper on an instance, or through the static wrap. Every method also advances two static
 * counters modulo 128, and all instances share them. get and provideWrapper throw a
 * NullPointerException when a computed sum is even.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;

public final class ProfileImageFacebookHelperSupplier implements ObjectSupplier {
    // Every update keeps the first counter odd and the second even, so the throwing branches never run
    private static int oddCounter = 1;
    private static int evenCounter;
    private final Provider<JsonHelper> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = oddCounter + 11;
        // Starting from oddCounter 1, next is 12, so evenCounter becomes 12.
        evenCounter = next % 128;
        int parity = next % 2;
        ProfileImageFacebookHelperWrapper wrapper = this.provideWrapper();
        // Tracing the first call, provideWrapper sets oddCounter to 81 and wrap sets evenCounter
        // to 88. Here after is 179, so oddCounter becomes 51 and the odd sum returns the wrapper.
        int after = evenCounter + 91;
        oddCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    public ProfileImageFacebookHelperSupplier(final Provider<JsonHelper> provider) {
        super();
        this.provider = provider;
    }

    public ProfileImageFacebookHelperWrapper provideWrapper() {
        int zero = 2 % 2;
        int next = evenCounter + 69;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            // The helper is fetched and wrapped before the throw, so the provider is still
            // consulted on this path.
            wrap(this.provider.get());
            throw null;
        }
        return wrap(this.provider.get());
    }

    /**
     * Static factory that builds an instance and advances evenCounter from oddCounter.
     */
    public static ProfileImageFacebookHelperSupplier create(final Provider<JsonHelper> provider) {
        int zero = 2 % 2;
        ProfileImageFacebookHelperSupplier supplier = new ProfileImageFacebookHelperSupplier(provider);
        int next = oddCounter + 115;
        evenCounter = next % 128;
        int parity = next % 2;
        return supplier;
    }

    public static ProfileImageFacebookHelperWrapper wrap(final JsonHelper jsonHelper) {
        int zero = 2 % 2;
        ProfileImageFacebookHelperWrapper wrapper = new ProfileImageFacebookHelperWrapper(jsonHelper);
        int next = oddCounter + 7;
        evenCounter = next % 128;
        int parity = next % 2;
        return wrapper;
    }
}
