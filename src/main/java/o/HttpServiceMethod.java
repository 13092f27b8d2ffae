/*
 * Builds CarrierType objects from four injected providers. get delegates to the instance create,
 * which asks each provider for one value on every call and hands the four to the static create,
 * and that method calls the CarrierType constructor. createMethod is a static shortcut for
 * constructing the factory itself. Every method also rewrites the static counters sNext and
 * sState.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import javax.inject.Provider;

public final class HttpServiceMethod implements Factory
{
    @Override
    public Object get()
    {
        int i = 2 % 2;
        int i2 = sNext + 23;
        sState = i2 % 128;
        if(i2 % 2 != 0)
        {
            create();
            throw null;
        }
        return create();
    }

    /**
     * The providers are only stored here; none is called until create runs.
     */
    public HttpServiceMethod(Provider<Transition> provider, Provider<CircularRevealFrameLayout> provider2, Provider<Connection> provider3, Provider<MembershipInAppPurchasesClient> provider4)
    {
        transitionProvider = provider;
        layoutProvider = provider2;
        connectionProvider = provider3;
        clientProvider = provider4;
    }

    /**
     * No caching: every call builds a new CarrierType from fresh provider values.
     */
    public CarrierType create()
    {
        int i = 2 % 2;
        int i2 = sState + 27;
        sNext = i2 % 128;
        CarrierType carrierType;
        int i3 = i2 % 2;
        // Providers are queried in parameter order, so a provider that fails stops the ones after
        // it from being asked.
        carrierType = create(transitionProvider.get(), layoutProvider.get(), connectionProvider.get(), clientProvider.get());
        int i4 = sNext + 45;
        sState = i4 % 128;
        if(i4 % 2 != 0)
        {
            throw null;
        }
        return carrierType;
    }

    public static HttpServiceMethod createMethod(Provider<Transition> provider, Provider<CircularRevealFrameLayout> provider2, Provider<Connection> provider3, Provider<MembershipInAppPurchasesClient> provider4)
    {
        int i = 2 % 2;
        HttpServiceMethod httpServiceMethod = new HttpServiceMethod(provider, provider2, provider3, provider4);
        int i2 = sNext + 83;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return httpServiceMethod;
    }

    /**
     * Usable without a factory instance when the four values are already at hand.
     */
    public static CarrierType create(Transition transition, CircularRevealFrameLayout layout, Connection connection, MembershipInAppPurchasesClient membershipInAppPurchasesClient)
    {
        int i = 2 % 2;
        CarrierType carrierType = new CarrierType(transition, layout, connection, membershipInAppPurchasesClient);
        int i2 = sState + 31;
        sNext = i2 % 128;
        int i3 = i2 % 2;
        return carrierType;
    }

    private final Provider<Transition> transitionProvider;
    private final Provider<CircularRevealFrameLayout> layoutProvider;
    private final Provider<Connection> connectionProvider;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    /**
     * Static, so all instances of this factory share and overwrite the same two counters.
     */
    private static int sNext = 1;
    private static int sState = 0;
}
