/*
 * Builds DeviceMembershipModel instances from five providers: a fragment Host, MembershipSettings,
 * MembershipState, a MembershipInAppPurchasesClient and a PurchaseMessagePresenter. get hands off
 * to createShader, which pulls one value from every provider on each call and passes them to the
 * static provideShader, the only place the model is constructed. The constructor and create just
 * store the providers. The static counters sequence and previous are shared by all instances and
 * rewritten by every method except the constructor, each kept in 0..127 by % 128.
 */
package o;

import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment;
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;

public final class ShimmerFactory implements ObjectFactory
{
    // Counter bookkeeping; some parities deliberately fault
    private static int sequence = 1;
    private static int previous;
    private final Provider<DeviceMembershipFragment.Host> fragmentProvider;
    private final Provider<MembershipState> configProvider1;
    private final Provider<PurchaseMessagePresenter> configProvider2;
    private final Provider<MembershipInAppPurchasesClient> configProvider3;
    private final Provider<MembershipSettings> configProvider4;
    
    /**
     * Parameters arrive in the model's argument order (host, settings, state, client, presenter)
     * but are stored under differently numbered names: settings in configProvider4, state in
     * configProvider1, client in configProvider3, presenter in configProvider2. createShader reads
     * them back in the same order, so changing one side means matching the other.
     */
    public ShimmerFactory(final Provider<DeviceMembershipFragment.Host> fragmentProvider, final Provider<MembershipSettings> configProvider4, final Provider<MembershipState> configProvider5, final Provider<MembershipInAppPurchasesClient> configProvider6, final Provider<PurchaseMessagePresenter> configProvider7) {
        this.fragmentProvider = fragmentProvider;
        this.configProvider4 = configProvider4;
        this.configProvider1 = configProvider5;
        this.configProvider3 = configProvider6;
        this.configProvider2 = configProvider7;
    }
    
    /**
     * Static counterpart of the constructor with the same parameter order; with the starting
     * sequence of 1 it sets previous to 76.
     */
    public static ShimmerFactory create(final Provider<DeviceMembershipFragment.Host> provider, final Provider<MembershipSettings> provider2, final Provider<MembershipState> provider3, final Provider<MembershipInAppPurchasesClient> provider4, final Provider<PurchaseMessagePresenter> provider5) {
        final ShimmerFactory shimmerFactory = new ShimmerFactory(provider, provider2, provider3, provider4, provider5);
        final int n = ShimmerFactory.sequence + 75;
        ShimmerFactory.previous = n % 128;
        if (n % 2 != 0) {
            final int n2 = 66 / 0;
            return shimmerFactory;
        }
        return shimmerFactory;
    }
    
    /**
     * Constructs the model from already-resolved values, so it works without a factory or
     * providers; argument order matches the model's constructor.
     */
    public static DeviceMembershipModel provideShader(final DeviceMembershipFragment.Host host, final MembershipSettings membershipSettings, final MembershipState membershipState, final MembershipInAppPurchasesClient membershipInAppPurchasesClient, final PurchaseMessagePresenter purchaseMessagePresenter) {
        final DeviceMembershipModel model = new DeviceMembershipModel(host, membershipSettings, membershipState, membershipInAppPurchasesClient, purchaseMessagePresenter);
        final int n = ShimmerFactory.sequence + 93;
        ShimmerFactory.previous = n % 128;
        if (n % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return model;
    }
    
    /**
     * Implements ObjectFactory.get; the declared return type is Object, so callers receive the
     * DeviceMembershipModel typed as Object and must cast it.
     */
    @Override
    public Object get() {
        final int n = ShimmerFactory.previous + 49;
        ShimmerFactory.sequence = n % 128;
        final DeviceMembershipModel shader = this.createShader();
        final int n3 = ShimmerFactory.sequence + 91;
        ShimmerFactory.previous = n3 % 128;
        if (n3 % 2 == 0) {
            return shader;
        }
        ((Object)null).hashCode();
        return shader;
    }
    
    /**
     * Each call resolves all five providers anew, so whether models share collaborators depends on
     * what each provider returns from get.
     */
    public DeviceMembershipModel createShader() {
        final int n = ShimmerFactory.sequence + 123;
        ShimmerFactory.previous = n % 128;
        final DeviceMembershipModel provideShader = provideShader(this.fragmentProvider.get(), this.configProvider4.get(), this.configProvider1.get(), this.configProvider3.get(), this.configProvider2.get());
        final int n2 = ShimmerFactory.previous + 97;
        ShimmerFactory.sequence = n2 % 128;
        return provideShader;
    }
}
