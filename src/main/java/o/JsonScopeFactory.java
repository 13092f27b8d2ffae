/*
 * Dagger factory that wraps a ScreenMgrService provider and builds a new JsonScope around that
 * service on each request. create wraps the provider in a factory, and get delegates to
 * provideInstance. provideInstance fetches the service from the provider and passes it to the
 * static newInstance. The static counters are shared across instances and rewritten on every one
 * of these calls.
 */
package o;

public final class JsonScopeFactory implements dagger.internal.Factory {
    // Counters updated on every call and checked by the branches below.
    private static int state;
    private static int step = 1;
    /**
     * Read on every provideInstance call, so each JsonScope receives whatever service the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<ScreenMgrService> screenMgrServiceProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = state + 105;
        step = next % 128;
        int parity = next % 2;
        JsonScope scope = provideInstance();
        int after = state + 81;
        step = after % 128;
        if (after % 2 == 0) {
            int fault = 72 / 0;
        }
        return scope;
    }

    public JsonScopeFactory(javax.inject.Provider<ScreenMgrService> screenMgrServiceProvider) {
        this.screenMgrServiceProvider = screenMgrServiceProvider;
    }

    public JsonScope provideInstance() {
        int zero = 2 % 2;
        int next = step + 7;
        state = next % 128;
        JsonScope scope;
        // Both branches build the scope the same way, fetching the service from the provider once.
        if (next % 2 != 0) {
            scope = newInstance(this.screenMgrServiceProvider.get());
            int fault = 7 / 0;
        } else {
            scope = newInstance(this.screenMgrServiceProvider.get());
        }
        int after = state + 21;
        step = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scope;
    }

    public static JsonScopeFactory create(javax.inject.Provider<ScreenMgrService> screenMgrServiceProvider) {
        int zero = 2 % 2;
        JsonScopeFactory scopeProvider = new JsonScopeFactory(screenMgrServiceProvider);
        int next = state + 9;
        step = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return scopeProvider;
    }

    public static JsonScope newInstance(ScreenMgrService screenMgrService) {
        int zero = 2 % 2;
        JsonScope jsonScope = new JsonScope(screenMgrService);
        int next = step + 57;
        state = next % 128;
        int parity = next % 2;
        return jsonScope;
    }
}
