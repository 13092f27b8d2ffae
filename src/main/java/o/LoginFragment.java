/*
 * Dagger factory that produces a LoginFragmentgetLoginMethodHandlerCallback1 from a single
 * isHealthy provider. get calls getCallback, which resolves the provider once and passes the value
 * to the static createCallback, so every call builds a new callback. On each call the static
 * counter write is recomputed from read, modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class LoginFragment implements Factory {
    private static int read = 1;
    private static int write;
    private final javax.inject.Provider<isHealthy> healthyProvider;

    /**
     * Keeps the provider unresolved until getCallback asks it for a value.
     */
    public LoginFragment(javax.inject.Provider<isHealthy> provider) {
        this.healthyProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i1 = read + 123;
        write = i1 % 128;
        int i2 = i1 % 2;
        LoginFragmentgetLoginMethodHandlerCallback1 callback = getCallback();
        int i3 = read + 31;
        write = i3 % 128;
        int i4 = i3 % 2;
        return callback;
    }

    public LoginFragmentgetLoginMethodHandlerCallback1 getCallback() {
        int i = 2 % 2;
        int i1 = read + 79;
        write = i1 % 128;
        int i2 = i1 % 2;
        LoginFragmentgetLoginMethodHandlerCallback1 callback = createCallback(this.healthyProvider.get());
        int i3 = read + 37;
        write = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 85 / 0;
        }
        return callback;
    }

    /**
     * Static construction path that is equivalent to calling the constructor.
     */
    public static LoginFragment newInstance(javax.inject.Provider<isHealthy> provider) {
        int i = 2 % 2;
        LoginFragment loginFragment = new LoginFragment(provider);
        int i1 = read + 51;
        write = i1 % 128;
        int i2 = i1 % 2;
        return loginFragment;
    }

    /**
     * Constructs the callback from an isHealthy that is already resolved, with no provider
     * involved.
     */
    public static LoginFragmentgetLoginMethodHandlerCallback1 createCallback(isHealthy ishealthy) {
        int i = 2 % 2;
        LoginFragmentgetLoginMethodHandlerCallback1 loginFragmentgetLoginMethodHandlerCallback1 = new LoginFragmentgetLoginMethodHandlerCallback1(ishealthy);
        int i1 = read + 37;
        write = i1 % 128;
        int i2 = i1 % 2;
        return loginFragmentgetLoginMethodHandlerCallback1;
    }
}
