/*
 * Supplies a ScreenDependency by taking a PaywallsDevFragment from a javax.inject.Provider and
 * passing it to PaywallsDevFragmentModule.Companion.provide. get calls provide(), which fetches a
 * fragment on each call and hands it to the static provide(fragment). That method sends the
 * module's result through NullChecks.requireProvided before returning it. The static
 * create(provider) only wraps a provider in a new factory, and every method except the constructor
 * steps the shared static counters.
 */
package app;

import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragment;
import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragmentModule;

public final class PaywallsDevFragmentFactory implements InstanceProvider
{

    // counters stepped on every call to vary the control flow
    private static int pong = 0;
    private static int ping = 1;
    /**
     * Queried for a new PaywallsDevFragment each time provide() runs, with no caching here.
     */
    private final javax.inject.Provider<PaywallsDevFragment> provider;

    @Override
    public Object get()
    {
        int i = 2 % 2;
        int j = ping + 97;
        pong = j % 128;
        if (j % 2 != 0) {
            provide();
            throw null;
        }
        ScreenDependency dependency = provide();
        int k = ping + 55;
        pong = k % 128;
        if (k % 2 != 0) {
            int m = 69 / 0;
        }
        return dependency;
    }

    public PaywallsDevFragmentFactory(javax.inject.Provider<PaywallsDevFragment> provider)
    {
        this.provider = provider;
    }

    public ScreenDependency provide()
    {
        int i = 2 % 2;
        int j = ping + 121;
        pong = j % 128;
        if (j % 2 != 0) {
            provide(provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ScreenDependency dependency = provide(provider.get());
        int k = pong + 5;
        ping = k % 128;
        if (k % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependency;
    }

    /**
     * Stores the provider in a new factory without calling it, so no fragment is fetched until
     * provide runs.
     */
    public static PaywallsDevFragmentFactory create(javax.inject.Provider<PaywallsDevFragment> provider)
    {
        int i = 2 % 2;
        PaywallsDevFragmentFactory factory = new PaywallsDevFragmentFactory(provider);
        int j = pong + 97;
        ping = j % 128;
        int k = j % 2;
        return factory;
    }

    public static ScreenDependency provide(PaywallsDevFragment paywallsDevFragment)
    {
        int i = 2 % 2;
        int j = ping + 27;
        pong = j % 128;
        if (j % 2 != 0) {
            ScreenDependency dependency = NullChecks.requireProvided(PaywallsDevFragmentModule.Companion.provide(paywallsDevFragment));
            throw null;
        }
        ScreenDependency dependency = NullChecks.requireProvided(PaywallsDevFragmentModule.Companion.provide(paywallsDevFragment));
        int k = pong + 61;
        ping = k % 128;
        int m = k % 2;
        return dependency;
    }
}
